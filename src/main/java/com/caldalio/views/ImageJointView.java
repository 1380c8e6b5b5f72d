/*
 * Draws a collage over the normal image content: each bitmap is centre-cropped to fill a cell
 * whose edges are given as fractions of the view's width and height. setModeList supplies the
 * cells, setImages supplies the bitmaps, and setBorder shrinks every cell to leave gaps.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageJointView extends androidx.appcompat.widget.AppCompatImageView {
    private int viewHeight;
    private int viewWidth;
    private List<RectF> modeRects;
    private ArrayList<Bitmap> bitmaps;//图集
    private static final int borderWidth = ConvertUtils.dp2px(2);
    private boolean border;//是否加边框

    public ImageJointView(Context context) {
        super(context);
    }

    public boolean getBorder(){
        return border;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cell i is paired with bitmap i, so the cell list needs at least as many entries as there
        // are bitmaps. For example, the cell 0.5..1 across by 0..0.5 down in a 600 by 400 view
        // covers 300..600 by 0..200.
        if(bitmaps!=null && bitmaps.size()>0 && modeRects!=null){
            for(int i=0;i<bitmaps.size();i++){
                Bitmap bitmap = bitmaps.get(i);
                RectF mode = modeRects.get(i);
                RectF rect = new RectF();
                // With a border, each cell shrinks by borderWidth on every side, so two
                // neighbouring cells end up twice that apart.
                if(border){
                    rect.left = viewWidth*mode.left+borderWidth;
                    rect.top = viewHeight*mode.top+borderWidth;
                    rect.right = viewWidth*mode.right-borderWidth;
                    rect.bottom = viewHeight*mode.bottom-borderWidth;
                }else{
                    rect.left = viewWidth*mode.left;
                    rect.top = viewHeight*mode.top;
                    rect.right = viewWidth*mode.right;
                    rect.bottom = viewHeight*mode.bottom;
                }
                // A new cropped bitmap is made for every cell on every draw.
                Bitmap centerBitmap = centerCrop(bitmap,(int)rect.width(),(int)rect.height());
                canvas.drawBitmap(centerBitmap,null,rect,null);
            }
        }
    }

    /**
     * Cuts the largest centred region of the bitmap that has the target's aspect ratio. For
     * example, a 400 by 200 bitmap for a 100 by 100 cell is relatively wider, so rw = 100*200/100
     * = 200 and rh = 200, and the crop starts 100 pixels in from the left.
     */
    public Bitmap centerCrop(Bitmap bitmap,int width,int height){
        float iw = (float)bitmap.getWidth();
        float ih = (float)bitmap.getHeight();
        int rw = 0,rh = 0;
        if((double) iw / ih > (double) width / height){
            rw = width*bitmap.getHeight() / height;
            rh = bitmap.getHeight();
        }else{
            rh = height*bitmap.getWidth() / width;
            rw = bitmap.getWidth();
        }
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap,iw>rw?(int)(iw-rw)/2:0,ih>rh?(int)(ih-rh)/2:0,rw,rh,null,false);
        return bitmap1;
    }

    public void setBorder(boolean child){
        this.border = child;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setModeList(List<RectF> modeRects){
        this.modeRects = modeRects;
        invalidate();
    }

    public void setImages(ArrayList<Bitmap> bitmaps){
        // This does not call invalidate; the new bitmaps appear on the next redraw, such as after
        // setModeList or setBorder.
        this.bitmaps = bitmaps;
    }

    // 这里构造方法也很重要，不加这个很多属性不能在XML里面定义
    public ImageJointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageJointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
