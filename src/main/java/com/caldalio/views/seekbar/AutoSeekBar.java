/*
 * Draws a horizontal seek bar over the integer range minProgress..maxProgress: a track, a filled
 * segment from centerProgress to the current progress, optional marker circles at the values
 * array, and a thumb circle with text inside it. Measuring computes the paddings and the per-step
 * pixel width progressWidth; onDraw and onTouchEvent both map progress values to pixels through
 * progressToX, so positions match only after a layout pass. Touches move progress by whole steps
 * relative to the thumb, clamp it to [minProgress, maxProgress] and report start, change and stop
 * to a SeekListener. A ProgressFormatter may supply the thumb text.
 */
package com.caldalio.views.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class AutoSeekBar extends View {
    /**适配器*/
    private ProgressFormatter formatter;
    /**进度按钮外轮廓颜色*/
    private int thumbOutColor=Color.BLACK;

    /**进度变化监听*/
    private SeekListener listener;

    /**是否按下*/
    private boolean pressed;

    /**手指是否有过拖拽 */
    private boolean wasDragged = false;
    /**是否拖拽*/
    private boolean dragging = false;

    /**进度条背景颜色*/
    private int progressBackgroundColor=Color.GRAY;

    /**进度条按钮轮廓显示方式：0 始终显示，1 按下时显示*/
    private int outThumbStyle=0;

    /**滑动到中心样式*/
    private boolean inCenter=true;

    /**进度条颜色*/
    private int progressColor=Color.BLACK;

    /**进度条按钮颜色*/
    private int thumbColor=Color.BLACK;

    /**进度条文字颜色*/
    private int textColor=Color.BLACK;

    /**进度条按钮样式*/
    private Paint.Style thumbStyle = Paint.Style.STROKE;

    /**进度条按钮轮廓样式*/
    private Paint.Style thumbOutStyle = Paint.Style.STROKE;

    /**进度条按钮轮廓线的宽度*/
    private int thumbStrokeWidth=2;

    /**
     * Kept so setTextSize can convert sp to pixels after construction.
     */
    private Context context;
    /**进度条高度*/
    private int progressHeight;
    /**进度条选中值半径*/
    private int valueRadius;
    /**进度条圆角半径*/
    private int progressRadius;
    /**进度条宽度*/
    private float progressWidth;
    /**进度条按钮半径*/
    private int thumbRadius;
    /**进度条总进度*/
    private int totalProgress;
    /**进度条可设置最大进度*/
    private int maxProgress;
    /**进度条最小进度*/
    private int minProgress;
    /**进度条中间进度*/
    private int centerProgress;
    /**进度条实时进度*/
    private int progress;
    /**进度条文字大小*/
    private int textSize;
    /**进度条文字边距*/
    private float textMargin;
    /**进度条选中值集合*/
    private int[] values;

    /**进度条画笔*/
    private Paint progressPaint;
    /**进度条文字画笔*/
    private Paint textPaint;

    /**
     * Pixel insets from the view edges; measureWidth and measureHeight recompute them, so values
     * set in init last only until the first measure.
     */
    private float paddingTop;
    private float paddingBottom;
    private float paddingLeft;
    private float paddingRight;
    /**
     * Cached sizes that onDraw uses for the vertical centre and the right end of the track.
     */
    private int measuredHeight;
    private int measuredWidth;

    private Paint.FontMetrics fontMetrics;
    /**
     * Recorded on ACTION_DOWN; the step computation there uses touchDownX.
     */
    private float touchDownY;
    private float touchDownX;

    public AutoSeekBar(Context context) {
        super(context);
        init(context);

    }

    private void init(Context context) {
        this.context = context;

        progressHeight = dpToPx(context , 2);
        progressWidth = dpToPx(context , 10);
        thumbRadius = dpToPx(context , 14);

        textSize = spToPx(context , 14);

        // Each horizontal side reserves one text size of room, matching what measureWidth later
        // computes when the view padding is zero.
        paddingLeft=paddingRight= 0 + textSize;
        paddingBottom =paddingTop= 0;

        progressRadius = progressHeight / 2;
        // 101 steps covers -50..50 inclusive (50 - (-50) + 1), the same formula the three-argument
        // setSeekBar uses.
        totalProgress = 101;
        maxProgress = 50;
        minProgress = -50;
        centerProgress = 0;
        progress = -25;

        textMargin = 0;

        // Markers default to the same radius as the thumb.
        valueRadius= thumbRadius;

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.BLACK);
        progressPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
    }

    private int measureHeight(int measureSpec){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int resultHeight = 1;

        // These fields are reset from the view padding on every onMeasure pass, and the EXACTLY
        // margin below is added on top, so repeated measures give the same padding.
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        // Default height is the thumb diameter plus the view's vertical padding; UNSPECIFIED and
        // AT_MOST keep this value.
        resultHeight = (int) ((thumbRadius * 2) + paddingTop + paddingBottom);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                resultHeight = specSize;
                // An exact height spreads the extra space evenly, e.g. a 100 px spec with a 28 px
                // thumb radius adds (100-56)/2 = 22 px to each padding, so the thumb stays
                // vertically centred.
                float margin = (resultHeight - (thumbRadius * 2)) / 2f;
                paddingTop += margin;
                paddingBottom += margin;
                break;
            case MeasureSpec.AT_MOST:
                break;
        }

        measuredHeight = resultHeight;
        return resultHeight;
    }

    private int measureWidth(int measureSpec){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        paddingLeft = textSize + getPaddingLeft();
        paddingRight = textSize + getPaddingRight();
        // Default width gives every step the current progressWidth (10 dp from init) plus the
        // horizontal paddings.
        int resultWidth = (int) (totalProgress * progressWidth + paddingLeft + paddingRight);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                resultWidth = specSize;

                // With an exact width the steps share what is left after the paddings and one
                // thumb diameter, e.g. 1080 px with paddings of 42 px each and a 42 px thumb
                // radius gives (1080-42-42-84)/101 ≈ 9.03 px per step.
                progressWidth = (resultWidth - paddingLeft - paddingRight - (thumbRadius * 2)) * 1f
                        / totalProgress *1f;
                break;
            case MeasureSpec.AT_MOST:
                // Under AT_MOST the step width is recomputed only when the default width exceeds
                // the limit; otherwise the current progressWidth is kept.
                if (resultWidth > specSize) {
                    resultWidth = specSize;
                    progressWidth = (resultWidth - paddingLeft - paddingRight - (thumbRadius * 2)) * 1f
                            / totalProgress;
                }
                break;
        }

        measuredWidth = resultWidth;

        return resultWidth;
    }

    private float progressToX(int progress){
        // Returns an x offset from paddingLeft, so every caller adds paddingLeft; minProgress maps
        // to thumbRadius so the thumb at the minimum stays inside the track, e.g. min -50,
        // progress 0 and 9 px steps give 50*9 + 42 = 492 with a 42 px radius.
        return (progress-minProgress) * progressWidth+thumbRadius;
    }

    public int getCenterProgress() {
        return centerProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public int getOutThumbStyle() {
        return outThumbStyle;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getProgressHeight() {
        return progressHeight;
    }

    public int getProgressRadius() {
        return progressRadius;
    }

    public int getProgressThumbRadius() {
        return thumbRadius;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextMargin() {
        return textMargin;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public int getThumbOutColor() {
        return thumbOutColor;
    }

    public Paint.Style getThumbOutStyle() {
        return thumbOutStyle;
    }

    public int getThumbStrokeWidth() {
        return thumbStrokeWidth;
    }

    public Paint.Style getThumbStyle() {
        return thumbStyle;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    /**该方法实时重写绘制进度条*/
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        //绘制进度条文字
        String text = "";
        // With no formatter the text stays empty; the degree suffix below is used only when a
        // formatter returns null.
        if(formatter!=null){
            text = formatter.format(progress);
        }

        if (text == null) {
            text = progress + "°";
        }

        // Everything is drawn on the vertical midline of the measured height.
        float y = measuredHeight * 1f / 2f;

        /*绘制进度条*/
        progressPaint.setColor(progressBackgroundColor);
        progressPaint.setStyle(Paint.Style.FILL);
        // The track is two thirds of progressHeight thick and runs from the thumb centre at
        // minProgress to one thumb radius short of the right padding.
        RectF rect1 = new RectF(paddingLeft+thumbRadius , y - progressHeight* 1f /3f,
                measuredWidth - paddingRight-thumbRadius, (y + progressHeight * 1f /3f));
        canvas.drawRoundRect(rect1, progressRadius, progressRadius, progressPaint);
        progressPaint.setColor(progressColor);

        /**绘制当前进度条*/
        if(progressToX(centerProgress)!=0) {
            RectF rect2 = new RectF(paddingLeft + progressToX(centerProgress), y - progressHeight * 1f / 3f,
                    paddingLeft + progressToX(progress), (y + progressHeight * 1f / 3f));
            canvas.drawRoundRect(rect2, 0, 0, progressPaint);
        }else {
            RectF rect2 = new RectF(paddingLeft + progressToX(centerProgress), y - progressHeight * 1f / 3f,
                    paddingLeft + progressToX(progress), (y + progressHeight * 1f / 3f));
            canvas.drawRoundRect(rect2, progressRadius, progressRadius, progressPaint);
        }

        if(values!=null) {
            for (int thumbValue : values) {
                // A marker takes the progress colour when it lies between the centre and the
                // current progress, inclusive, on either side, e.g. centre 0 and progress -25
                // colour a marker at -10 but not one at 10.
                if ((thumbValue >= centerProgress && thumbValue <= progress) ||
                        (thumbValue >= progress && thumbValue <= centerProgress)) {
                    progressPaint.setColor(progressColor);
                } else {
                    progressPaint.setColor(progressBackgroundColor);
                }
                canvas.drawCircle(paddingLeft + progressToX(thumbValue), y,valueRadius, progressPaint);
            }
        }

        /**绘制进度条按钮外轮廓*/
        if (outThumbStyle == 0 || (outThumbStyle==1 && pressed)) {
            progressPaint.setColor(thumbOutColor);
            progressPaint.setStyle(thumbOutStyle);
            progressPaint.setStrokeWidth(thumbStrokeWidth);
            canvas.drawCircle(paddingLeft + progressToX(progress), y,
                    thumbRadius + (thumbStrokeWidth / 2), progressPaint);
        }

        /**绘制进度条按钮*/
        progressPaint.setColor(thumbColor);
        // The style and stroke width are reset here because the shared paint may still hold the
        // outline's settings.
        progressPaint.setStyle(thumbStyle);
        progressPaint.setStrokeWidth(thumbStrokeWidth);
        canvas.drawCircle(paddingLeft + progressToX(progress), y, thumbRadius, progressPaint);

        // 文字过宽时逐步缩小字号，直到不超过按钮直径的 80%
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        float width = textPaint.measureText(text);
        float ts=textSize;
        // The font shrinks 2 px at a time until the text fits within 80% of the thumb diameter,
        // e.g. a 42 px radius allows 67.2 px of text; each frame starts again from textSize.
        while (width>thumbRadius*2*0.8){
            ts=ts-2;
            textPaint.setTextSize(ts);
            width = textPaint.measureText(text);
        }

        fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting a third of it moves the baseline down to roughly
        // centre the text on the thumb.
        canvas.drawText(text, paddingLeft + progressToX(progress),
                y - fontMetrics.ascent / 3, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true below consumes every event, so MOVE and UP keep arriving after DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.pressed = true;

                touchDownX = event.getX();
                touchDownY = event.getY();

                dragging = false;
                dragging = true;
                if (listener != null) listener.onProgressStart(progress);

                // Converts the touch offset from the thumb into whole steps; the int cast
                // truncates toward zero. A zero step offset produces no move.
                int x = (int)( (touchDownX-paddingLeft-progressToX(progress)) / progressWidth);
                if (x!=0){
                    x=x+progress;
                    if(x<minProgress){
                        x=minProgress;
                    }else if(x>maxProgress){
                        x=maxProgress;
                    }
                    // The listener receives the old and new values before the field changes, so
                    // getProgress inside the callback still returns the old value.
                    if(listener!=null) listener.onProgressChanged(progress,x);
                    progress=x;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging)
                    break;

                // The offset is measured from the current thumb each time, so the thumb follows
                // the finger in whole-step jumps and a move of less than one step from it changes
                // nothing.
                int x1 = (int)( (event.getX()-paddingLeft-progressToX(progress)) / progressWidth);
                if (x1!=0){
                    x1=x1+progress;
                    if(x1<minProgress){
                        x1=minProgress;
                    }else if(x1>maxProgress){
                        x1=maxProgress;
                    }
                    if(listener!=null) listener.onProgressChanged(progress,x1);
                    progress=x1;
                    invalidate();
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.pressed = false;

                // onProgressStop fires on UP or CANCEL, or after a programmatic setProgress.
                if (wasDragged || dragging) {
                    if (listener != null) listener.onProgressStop(progress);
                }


                break;
        }

        return true;
    }

    public void setCenterProgress(int centerProgress) {
        this.centerProgress = centerProgress;
        // Changing the centre also moves the current progress onto it.
        this.progress=centerProgress;
    }

    public void setInCenter(boolean inCenter) {
        this.inCenter = inCenter;
        invalidate();
    }

    public void setListener(SeekListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setOutThumbStyle(int outThumbStyle) {
        this.outThumbStyle = outThumbStyle;
    }

    public void setProgress(int progress) {
        // The value is stored as given, without clamping to the min and max, and the listener is
        // told as if a drag had ended.
        this.progress = progress;
        if (listener != null) listener.onProgressStop(progress);
        invalidate();
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressHeight(int progressHeight) {
        // The height is halved into a radius, so odd heights lose one pixel, e.g. 5 becomes radius
        // 2 and height 4.
        setProgressRadius(progressHeight / 2);
    }

    public void setProgressRadius(int progressRadius) {
        this.progressHeight = progressRadius * 2;
        this.progressRadius = progressRadius;
        requestLayout();
    }

    public void setSeekBar(int max,int min,int center){
        // Progress is overwritten right away by setCenterProgress; the total is derived as
        // max-min+1, e.g. 50 and -50 give 101, and the layout request lets measureWidth recompute
        // the step width.
        this.progress=0;
        setMaxProgress(max);
        setMinProgress(min);
        setCenterProgress(center);
        setTotalProgress(max-min+1);
        requestLayout();
        postInvalidate();
    }

    public void setShowProgressChangedListener(ProgressFormatter formatter) {
        this.formatter = formatter;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextMargin(float textMargin) {
        this.textMargin = textMargin;
        invalidate();
    }

    public void setTextSize(int textSize) {
        // The argument is in sp and is converted here, unlike the pixel values the other setters
        // take.
        this.textSize = spToPx(context, textSize);
        textPaint.setTextSize(this.textSize);
        fontMetrics = textPaint.getFontMetrics();
        invalidate();
    }

    public void setThumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
        invalidate();
    }

    public void setThumbOutColor(int thumbOutColor) {
        this.thumbOutColor = thumbOutColor;
    }

    public void setThumbOutStyle(Paint.Style thumbOutStyle) {
        this.thumbOutStyle = thumbOutStyle;
    }

    public void setThumbRadius(int thumbRadius) {
        this.thumbRadius = thumbRadius;

        requestLayout();
    }

    public void setThumbStrokeWidth(int thumbStrokeWidth) {
        this.thumbStrokeWidth = thumbStrokeWidth;
    }

    public void setThumbStyle(Paint.Style thumbStyle) {
        this.thumbStyle = thumbStyle;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void setValueRadius(int valueRadius) {
        this.valueRadius = valueRadius;
    }

    public void setValues(int... values) {
        this.values = values;
    }

    /**
     * The total is taken as given; measureWidth divides the track by it while progressToX counts
     * steps from min, so the maximum lands at the track end only when total equals max-min+1.
     */
    public void setSeekBar(int max,int min,int total,int center){
        setMaxProgress(max);
        setMinProgress(min);
        setCenterProgress(center);
        setTotalProgress(total);
        requestLayout();
        invalidate();
    }

    public interface SeekListener {
        void onProgressStart(int progress);
        void onProgressChanged(int progressOld,int progress);
        void onProgressStop(int progress);
    }
    public interface ProgressFormatter{
        String format(int state);
    }

    public int dpToPx(Context context , int dp) {
        // The cast truncates the fractional pixel toward zero.
        return (int)(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                        , dp , context.getResources().getDisplayMetrics()));
    }

    public int spToPx(Context context, int sp) {
        return (int)(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP
                        , sp, context.getResources().getDisplayMetrics()));
    }

    public AutoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
