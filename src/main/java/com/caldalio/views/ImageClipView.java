/*
 * An image view that draws evenly spaced white vertical lines over its image, splitting its width
 * into columnCount columns. The size comes from onSizeChanged; the count comes from setColumn,
 * which triggers a redraw.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageClipView extends androidx.appcompat.widget.AppCompatImageView {
    private int viewHeight;
    private int viewWidth;
    private int columnCount;

    private Paint linePaint = new Paint();

    public ImageClipView(Context context) {
        super(context);
        init();
    }

    private void init(){
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);
    }

    public void setColumn(int column){
        columnCount = column;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of 1 or less draws no lines; otherwise there are count minus one lines. For
        // example, width 300 with 3 columns gives lines at 100 and 200.
        if(columnCount>1){
            // The spacing is kept as a double so the lines stay evenly placed when the width does
            // not divide exactly.
            double gap = (double) viewWidth/columnCount;
            for(int i=1;i<columnCount;i++){
                canvas.drawLine((float) (gap*i),0, (float) (gap*i), viewHeight,linePaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    // 这里构造方法也很重要，不加这个很多属性不能在XML里面定义
    public ImageClipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageClipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
