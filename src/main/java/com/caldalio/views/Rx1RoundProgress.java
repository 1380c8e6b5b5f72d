/*
 * Draws a circular progress ring: a full background ring in cricleColor, then a progress arc in
 * cricleProgressColor that starts at the bottom and sweeps clockwise. When showText is set, it
 * also draws a bold integer percent, a smaller % sign and the caption 已完成 in the middle. Colours,
 * widths, max and showText come from XML attributes in the constructor. setProgress stores the
 * value under the object lock and calls postInvalidate, so it may be called off the UI thread;
 * onDraw then recomputes every paint and size on each frame.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.R;
import com.quavanex.baselibrary.tool.ResourceUtils;

/**
 * 自定义圆形进度条（没有画刻度）
 */
public class Rx1RoundProgress extends View {

    private Paint circlePaint = new Paint();            //画圆环的画笔
    private Paint textPaint = new Paint();        //百分数字画笔
    private Paint subtextPaint = new Paint();     //百分号画笔

    private int cricleColor; //圆环颜色
    private int cricleProgressColor;//圆环进度颜色
    private int textColor;//中间进度百分比的字符串的颜色
    private float textSize;//中间进度百分比的字符串的字体
    private float roundWidth;//圆环的宽度
    private boolean showText;//是否显示中间的进度
    private double progress;//当前进度
    private double max; //最大进度  默认是100



    public Rx1RoundProgress(Context context) {
        this(context, null);
    }

    public Rx1RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Rx1RoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Rx1RoundProgress);
        //获取自定义属性和默认值
        cricleColor = mTypedArray.getColor(R.styleable.Rx1RoundProgress_cricleColor, ResourceUtils.getColor(getContext(), R.color.gray_ebebeb));
        cricleProgressColor = mTypedArray.getColor(R.styleable.Rx1RoundProgress_cricleProgressColor, ResourceUtils.getColor(getContext(), R.color.blue_b7d5fe));
        textColor = mTypedArray.getColor(R.styleable.Rx1RoundProgress_textColor, Color.BLACK);
        textSize = mTypedArray.getDimension(R.styleable.Rx1RoundProgress_textSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.Rx1RoundProgress_roundWidth, ConvertUtils.dp2px(20));
        // max is read as an integer attribute, so XML can only give whole numbers; setMax accepts
        // fractions.
        max = mTypedArray.getInteger(R.styleable.Rx1RoundProgress_max, 100);
        showText = mTypedArray.getBoolean(R.styleable.Rx1RoundProgress_showText,true);
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = getWidth() / 2; //获取圆心的x坐标
        // The radius is pulled in by half the stroke so the ring's outer edge touches the left and
        // right sides. For example, width 200 and roundWidth 20 give centre 100 and radius 90, so
        // the stroke spans 80 to 100. The vertical centre also uses width/2, so in a view taller
        // than it is wide the ring sits at the top.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); //用于定义的圆弧的形状和大小的界限

        //大圆
        circlePaint.setColor(cricleColor); //设置圆环的颜色
        circlePaint.setStyle(Paint.Style.STROKE); //设置空心
        circlePaint.setStrokeWidth(roundWidth); //设置圆环的宽度
        circlePaint.setAntiAlias(true);  //消除锯齿
        circlePaint.setStrokeCap(Paint.Cap.ROUND);//设置圆弧两端为圆形

        //设置文本画笔
        textPaint.setColor(ResourceUtils.getColor(getContext(),R.color.black_39424d));
        textPaint.setAntiAlias(true);  //消除锯齿
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);//设置粗体
        textPaint.setTypeface(typeface);
        // The number, % and caption sizes are fixed at 25 sp, 13 sp and 14 sp; the textSize
        // attribute does not reach textPaint or subtextPaint.
        textPaint.setTextSize(ConvertUtils.sp2px(25));

        //设置副文本画笔
        subtextPaint.setColor(ResourceUtils.getColor(getContext(),R.color.gray_719aa8));
        subtextPaint.setAntiAlias(true);  //消除锯齿
        subtextPaint.setTextSize(ConvertUtils.sp2px(13));

        /**
         * 画最外层的大圆环
         */
        canvas.drawArc(oval, 0, 360, false, circlePaint); //画完整的圆环



        //画进度百分比
        circlePaint.setStrokeWidth(0);
        circlePaint.setColor(textColor);
        circlePaint.setTextSize(textSize);
        circlePaint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
        // For example, progress 37.5 with max 100 gives 37.5, which is truncated to 37; a negative
        // progress gives a negative percent.
        int percent = (int)(((float)progress / (float)max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0

        String progressNumStr=percent+"";
        Rect progressNumBound = new Rect();
        // Measuring the number lets it be centred on centre and lets the % sign sit 5 dp past its
        // right edge.
        textPaint.getTextBounds(percent+"",0,progressNumStr.length(),progressNumBound);

        String progressUnitStr = "%";
        Rect progressUnitBound = new Rect();
        subtextPaint.getTextBounds(progressUnitStr,0,progressUnitStr.length(),progressUnitBound);


        if(showText){
            //主数字
            int rounteLeft = progressNumBound.height()/2;
            // The baseline is at centre, so the number sits just above the ring's midline.
            canvas.drawText(percent+"",centre-progressNumBound.width()/2, centre,textPaint);

            //% 符号
            canvas.drawText(progressUnitStr,(centre)+progressNumBound.width()/2+ConvertUtils.dp2px(5),centre,subtextPaint);



            //已完成字
            subtextPaint.setTextSize(ConvertUtils.sp2px(14));
            String completeStr = "已完成";
            Rect completeStrBound = new Rect();
            subtextPaint.getTextBounds(completeStr,0,completeStr.length(),completeStrBound);
            // The caption is centred horizontally, with its baseline 10 dp plus its own height
            // below centre.
            canvas.drawText(completeStr,centre-completeStrBound.width()/2,centre+ConvertUtils.dp2px(10)+completeStrBound.height(),subtextPaint);
        }
        //画最内层的小圆弧
        circlePaint.setStrokeWidth(roundWidth); //设置进度的宽度
        circlePaint.setColor(cricleProgressColor); //设置进度的颜色
        circlePaint.setStyle(Paint.Style.STROKE); //设置空心

        // A start angle of 90 is six o'clock, and the sweep is progress/max*360 clockwise; for
        // example, 37.5/100 gives 135°. Negative progress skips the arc entirely.
        if (progress >= 0) {
            /**
             * 画圆弧 ，画圆环的进度
             */
            canvas.drawArc(oval, 90, ((float)progress / (float)max) * 360, false, circlePaint); //根据进度画圆弧
        }

    }

    public synchronized double getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(double max) {
        // A negative max is rejected, but zero is accepted. No redraw is posted, so the new max
        // shows at the next draw.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized double getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(double progress) {
        // A negative value is stored as-is; because it is also at most max, it reaches the last
        // branch and is redrawn. A value above max is clamped, so setProgress(150) with max 100
        // stores 100.
        if (progress < 0) {
            this.progress = progress;
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

    public int getCricleColor() {
        return cricleColor;
    }

    /**
     * This and the other colour and size setters only change fields; they take effect at the next
     * onDraw and do not request one.
     */
    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

}
