/*
 * Seek bar that paints its own thumb image and a progress number on top of the standard drawing.
 * The constructor reads text and thumb attributes, turns the thumb drawable into a bitmap and
 * sizes the padding from it. onDraw then rebuilds the label through updateTextLayout and places
 * the thumb and label at the progress fraction of the track. The number shown is the progress plus
 * the offset from setMix.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.caldalio.R;

public class MySeekBar extends AppCompatSeekBar {
    Paint textPaint;
    private float textSize;
    private int textColor;
    private int thumbResId;
    private Bitmap thumbBitmap;
    private String progressText;
    private float thumbWidth;
    private float thumbHeight;
    private Rect progressBounds;
    private float textWidth;
    private int textGravity;//文字位置
    private float textX;
    private float textY;
    private Paint.FontMetrics fontMetrics;
    private int mix;//最小进度值，显示的数字从它开始

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes absent from the set leave their fields at 0, so an unset text colour is fully
        // transparent and an unset size is 0.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MySeekBar, defStyleAttr, 0);
        int n = array.getIndexCount();
        for (int i = 0; i < n; i++) {
            int arr = array.getIndex(i);
            switch (arr) {
                case 0:
                    thumbResId = array.getResourceId(arr, R.drawable.ic_launcher);
                    break;
                case 1:
                    textColor = array.getColor(arr, Color.WHITE);
                    break;
                case 2:
                    textSize = array.getDimension(arr, 15);
                    break;
            }
        }
        array.recycle();
        // The thumb drawable must already exist here, since its bitmap size is read right away.
        getImgWH();
        textPaint = new Paint();
        //文字抗锯齿
        textPaint.setAntiAlias(true);
        //设置文字大小
        textPaint.setTextSize(textSize);
        //设置文字颜色
        textPaint.setColor(textColor);
        //left 用滑块宽度的一半，right 和 bottom 按滑块高度留出空间
        setPadding((int) Math.ceil(thumbWidth) / 2, 0, (int) Math.ceil(thumbHeight) / 2, (int) Math.ceil(thumbHeight));
        //-------------------默认居中//-------------------
        textGravity = 4352;
    }

    public void setMix(int mix) {
        // The offset shifts only the displayed number, not the progress value.
        this.mix = mix;
        invalidate();
    }

    /**
     * 获取图片宽高
     */
    private void getImgWH() {
        //将滑块图片转换成Bitmap
        thumbBitmap = drawableToBitmap(getThumb());
        //获取图片宽高,后面绘制文字位置用
        thumbWidth = thumbBitmap.getWidth();
        thumbHeight = thumbBitmap.getHeight();
    }

    /**
     * drawable转bitmap
     */
    protected Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable != null) {
            // Non-bitmap drawables must report a positive intrinsic size, because
            // Bitmap.createBitmap rejects zero or negative dimensions.
            int width = drawable.getIntrinsicWidth();
            int heigt = drawable.getIntrinsicHeight();
            drawable.getOpacity();
            // Any other drawable is rendered at its intrinsic size into an ARGB_8888 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(width, heigt, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置文字位置
        updateTextLayout();
        // 获取进度条的边界
        progressBounds = getProgressDrawable().getBounds();
        // Track width times progress over max is computed in integer arithmetic, so it truncates
        // and needs a non-zero max; width 300, progress 33 and max 100 give 99.
        float X_drawable = progressBounds.width() * getProgress() / getMax();
        float Y_drawable = progressBounds.height();
        // (thumbWidth - textWidth) / 2 是为了让文字在滑块上居中
        float x_text = progressBounds.width() * getProgress() / getMax() + (thumbWidth - textWidth) / 2f;
        // The thumb bitmap is drawn with its top at the track height, and the label's y comes from
        // updateTextLayout.
        canvas.drawBitmap(thumbBitmap, X_drawable, Y_drawable, textPaint);
        canvas.drawText(progressText, x_text, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidating on every touch event keeps the number in step while dragging.
        invalidate();
        return super.onTouchEvent(event);
    }

    /**
     * 更新文字布局
     */
    private void updateTextLayout() {
        fontMetrics = textPaint.getFontMetrics();
        // 获取当前进行的值,即显示在图片上的值
        progressText = getProgress() + mix + "";
        // 获取字体宽度
        textWidth = textPaint.measureText(progressText);
        //获取文字绘制的基线y方向位置
        float baseline = thumbHeight / 2 - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2f;
        //根据文字位置，绘制文字在不同位置
        switch (textGravity) {
            case 4352:
                //图片居中，文字居中
                textX = thumbWidth / 2f;
                textY = baseline;
                break;
            case 257:
                //图片居中，文字左对齐
                textX = textWidth / 2f;
                textY = baseline;
                break;
            case 272:
                //图片居中，文字右对齐
                textX = thumbWidth - textWidth / 2f;
                textY = baseline;
                break;
            case 69632:
                //图片上对齐，文字居中
                textX = thumbWidth / 2f;
                // Top alignment puts the baseline at -ascent, so the glyph tops meet the thumb's
                // top edge.
                textY = -fontMetrics.ascent;
                break;
            case 65537:
                //图片上对齐，文字左对齐
                textX = textWidth / 2f;
                textY = -fontMetrics.ascent;
                break;
            case 65552:
                //图片上对齐，文字右对齐
                textX = thumbWidth - textWidth / 2f;
                textY = -fontMetrics.ascent;
                break;
            case 1052672:
                //图片下对齐，文字居中
                textX = thumbWidth / 2f;
                // Bottom alignment keeps the font's lowest extent on the thumb's bottom edge.
                textY = thumbHeight - fontMetrics.bottom;
                break;
            case 1048577:
                //图片下对齐，文字左对齐
                textX = textWidth / 2f;
                textY = thumbHeight - fontMetrics.bottom;
                break;
            case 1048592:
                //图片下对齐，文字右对齐
                textX = thumbWidth - textWidth / 2f;
                textY = thumbHeight - fontMetrics.bottom;
                break;
        }
    }
}
