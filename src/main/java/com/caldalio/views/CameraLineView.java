/*
 * Draws an image with six evenly spaced dashed vertical lines inside a crop rectangle. onMeasure
 * stores the view's size, and setCropAreaRect supplies the crop area and the scale factor; it must
 * be called before the first draw, because onDraw reads both. On each draw the area is turned into
 * fractions of the view, mapped to pixels in cropRect, and the lines are drawn across it.
 */
package com.caldalio.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CameraLineView extends ImageView {

    private final int borderColor = Color.parseColor("#000000");
    private final int gridColor = Color.parseColor("#87ffffff");
    private final int overlayColor = Color.parseColor("#87000000");
    private Paint borderPaint, gridPaint, overlayPaint;
    private Rect cropRect;
    private Rect imageRect;
    private RectF cropArea;
    private PointF scaleFactor;
    private int imageWidth, imageHeight;


    private void initPaints(){
        cropRect = new Rect();
        imageRect = new Rect();

        overlayPaint = new Paint();
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(overlayColor);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(borderColor);

        gridPaint = new Paint();
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStrokeWidth(2);
    }

    public CameraLineView(Context context) {
        super(context);
        initPaints();
    }

    public CameraLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CameraLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * imageRect always spans the whole measured view from (0,0), so the crop fractions below are
     * taken of the view's own size.
     */
    private void updateImageRect() {

        Log.i("updateMImgRect", "updateMImgRect");

        RectF rectF = new RectF(0, 0, imageWidth, imageHeight);
        rectF.round(imageRect);

        setmCropRect(cropArea);
    }

    /**
     * Dividing by the scale factor turns the crop area into fractions: left 100 with scale 400
     * gives 0.25.
     */
    private void setmCropRect(RectF cropAreaRectF) {
        RectF scaleCropAreaRectF = new RectF();
        scaleCropAreaRectF.left   = cropAreaRectF.left / scaleFactor.x;
        scaleCropAreaRectF.top    = cropAreaRectF.top / scaleFactor.y;
        scaleCropAreaRectF.right  = cropAreaRectF.right / scaleFactor.x;
        scaleCropAreaRectF.bottom = cropAreaRectF.bottom / scaleFactor.y;

        Log.d("cropAreaRectF", scaleCropAreaRectF.toString());
        setmCropRect1(scaleCropAreaRectF);
    }

    /**
     * Fractions become pixels, truncated toward zero: 0.25 of an 800-pixel-wide view at left 0
     * gives 200.
     */
    private void setmCropRect1(RectF cropAreaRectF) {

        cropRect.left   = (int) (imageRect.left + imageRect.width() * cropAreaRectF.left);
        cropRect.top    = (int) (imageRect.top + imageRect.height() * cropAreaRectF.top);
        cropRect.right  = (int) (imageRect.left + imageRect.width() * cropAreaRectF.right);
        cropRect.bottom = (int) (imageRect.top + imageRect.height() * cropAreaRectF.bottom);

        Log.d("mCropRect2", cropRect.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Recomputed on every draw so the lines follow the latest measured size and crop area.
        updateImageRect();

        drawGrid(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        imageWidth = getMeasuredWidth();
        imageHeight = getMeasuredHeight();
    }

    public void setCropAreaRect(RectF area, PointF scaleFactor) {
        cropArea = area;
        this.scaleFactor = scaleFactor;
    }


    private void drawGrid(Canvas canvas) {
        //虚线
        CameraLineView.this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Each dash is 24 pixels drawn, then 12 skipped.
        PathEffect effects = new DashPathEffect(new float[]{24, 12}, 0);
        gridPaint.setPathEffect(effects);

        int step = 1;

        // Steps 1 to 6 split the width into sevenths with integer division: a 700-pixel-wide rect
        // starting at 0 puts lines at 100, 200 and so on up to 600, and the edges get none.
        while (step < 7) {
            canvas.drawLine(cropRect.left + (cropRect.right - cropRect.left) * step / 7, (float) cropRect.top,
                    cropRect.left + (cropRect.right - cropRect.left) * step / 7, (float) cropRect.bottom, gridPaint);

            step += 1;
        }
    }
}
