// Stand-in for ImagePicker (com.lzy.imagepicker.view.CropImageView), not served by any registry: shows a
// picture that can be dragged and pinched under a fixed focus frame in the middle, and cuts out what lies
// in the frame.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    /**
     * The frame size is in pixels here; the library's default of 250 is in dp and is converted on
     * creation.
     */
    private int focusWidth = 250;
    private int focusHeight = 250;
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch scale has no lower or upper limit, and nothing pulls the picture back to
                // cover the frame, unlike the library; getCropBitmap then clips to the picture or
                // returns null.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        fitImage();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        fitImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Centres the picture so that it just covers the focus frame. */
    private void fitImage() {
        if (bitmap == null || getWidth() == 0) return;
        focusRect.set((getWidth() - focusWidth) / 2f, (getHeight() - focusHeight) / 2f,
                (getWidth() + focusWidth) / 2f, (getHeight() + focusHeight) / 2f);
        float scale = Math.max((float) focusWidth / bitmap.getWidth(), (float) focusHeight / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(focusRect, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(focusRect, borderPaint);
    }

    /** The part of the picture under the focus frame, scaled to expectWidth x exceptHeight. */
    public Bitmap getCropBitmap(int expectWidth, int exceptHeight, boolean isSaveRectangle) {
        // isSaveRectangle is ignored, as this stub has only a rectangular frame; the library uses
        // it to keep a rectangle when its frame is a circle.
        if (bitmap == null || expectWidth <= 0 || exceptHeight <= 0) return null;
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(focusRect);
        inverse.mapRect(src);
        int left = Math.max(0, (int) src.left), top = Math.max(0, (int) src.top);
        int right = Math.min(bitmap.getWidth(), (int) src.right), bottom = Math.min(bitmap.getHeight(), (int) src.bottom);
        if (right <= left || bottom <= top) return null;
        Bitmap cut = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        return Bitmap.createScaledBitmap(cut, expectWidth, exceptHeight, true);
    }

    public Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) return bitmap;
        Matrix m = new Matrix();
        m.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
