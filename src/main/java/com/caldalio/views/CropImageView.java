package com.caldalio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Image with a movable crop frame. The frame is kept as fractions of the view size (0..1), limited
 * by the bounds given with setCropAreaRect; edges and corners resize it, the inside moves it.
 */
public class CropImageView extends AppCompatImageView {
    private static final float MIN_SIZE = 0.1f;
    private final RectF cropRect = new RectF(0, 0, 1, 1);
    private final PointF bounds = new PointF(1, 1);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final float touchSlop = ConvertUtils.dp2px(24);
    private CropListener watcher;
    private boolean left, top, right, bottom, moving;
    private float lastX, lastY;

    /**
     * Touch down and every move of the frame; a watcher overrides the ones it needs.
     */
    public interface CropListener {
        default void onCropStarted(RectF cropRect) {
        }

        default void onCropChanged(RectF cropRect) {
        }
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(ConvertUtils.dp2px(2));
        framePaint.setColor(Color.WHITE);
        maskPaint.setColor(0x88000000);
    }

    public void setCropAreaRect(RectF rect, PointF bounds) {
        this.bounds.set(bounds);
        cropRect.set(rect);
        invalidate();
    }

    public void setmCropRect1(RectF rect) {
        cropRect.set(rect);
    }

    public void setCropAreaRectWatcher(CropListener watcher) {
        this.watcher = watcher;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float l = cropRect.left * w, t = cropRect.top * h, r = cropRect.right * w, b = cropRect.bottom * h;
        canvas.drawRect(0, 0, w, t, maskPaint);
        canvas.drawRect(0, b, w, h, maskPaint);
        canvas.drawRect(0, t, l, b, maskPaint);
        canvas.drawRect(r, t, w, b, maskPaint);
        canvas.drawRect(l, t, r, b, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int w = getWidth();
        int h = getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                left = Math.abs(x - cropRect.left * w) < touchSlop;
                right = Math.abs(x - cropRect.right * w) < touchSlop;
                top = Math.abs(y - cropRect.top * h) < touchSlop;
                bottom = Math.abs(y - cropRect.bottom * h) < touchSlop;
                moving = !(left || right || top || bottom) && cropRect.contains(x / w, y / h);
                lastX = x;
                lastY = y;
                if (watcher != null) {
                    watcher.onCropStarted(new RectF(cropRect));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = (x - lastX) / w;
                float dy = (y - lastY) / h;
                lastX = x;
                lastY = y;
                if (moving) {
                    dx = Math.max(-cropRect.left, Math.min(dx, bounds.x - cropRect.right));
                    dy = Math.max(-cropRect.top, Math.min(dy, bounds.y - cropRect.bottom));
                    cropRect.offset(dx, dy);
                } else {
                    if (left) cropRect.left = Math.max(0, Math.min(cropRect.left + dx, cropRect.right - MIN_SIZE));
                    if (right) cropRect.right = Math.min(bounds.x, Math.max(cropRect.right + dx, cropRect.left + MIN_SIZE));
                    if (top) cropRect.top = Math.max(0, Math.min(cropRect.top + dy, cropRect.bottom - MIN_SIZE));
                    if (bottom) cropRect.bottom = Math.min(bounds.y, Math.max(cropRect.bottom + dy, cropRect.top + MIN_SIZE));
                }
                invalidate();
                if (watcher != null) {
                    watcher.onCropChanged(new RectF(cropRect));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }
}
