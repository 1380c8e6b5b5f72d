/*
 * Image view that draws the baisibu drawable through its own matrix and lets the user drag it with
 * one finger and pinch-zoom it with two. onTouchEvent snapshots the current matrix on each
 * finger-down and builds a candidate matrix from that snapshot on every move. It then asks
 * isOutOfBounds, via mapPoints, whether the transformed bitmap corners are acceptable. Only
 * accepted candidates replace imageMatrix and trigger a redraw, with limits taken from the screen
 * size read in the constructors.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.caldalio.R;

public class ScaleView extends AppCompatImageView
{
    /**
     * 0 means no gesture, 1 a one-finger drag and 2 a two-finger pinch; it is reset to 0 whenever
     * any finger lifts.
     */
    public int mode = 0;
    private Matrix imageMatrix = new Matrix();
    /**
     * tempMatrix is the candidate built on each move; savedMatrix is imageMatrix as it was at the
     * last finger-down.
     */
    private Matrix tempMatrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private float startX = 0.0f;
    private float startY = 0.0f;
    private Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.baisibu);
    private PointF midPoint = new PointF();
    private float oldDistance = 1.0f;
    private int screenHeight;
    private int screenWidth;
    /**
     * Bitmap corners after mapping: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. They
     * are filled by mapPoints and read by isOutOfBounds.
     */
    private float[] pointsX = new float[4];
    private float[] pointsY = new float[4];
    private boolean valid = false;

    public ScaleView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ScaleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.baisibu);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        imageMatrix = new Matrix();
    }

    public ScaleView(Context context)
    {
        super(context);

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.baisibu);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        imageMatrix = new Matrix();
    }

    /**
     * Returns the pixel distance between pointers 0 and 1. With fewer than two pointers, getX(1)
     * throws IllegalArgumentException, which is logged, and 0 is returned.
     */
    private float spacing(MotionEvent event)
    {
        float x;
        float y;
        double trig;
        try
        {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
            trig = Math.sqrt(x * x + y * y);
            return (float) trig;
        }
        catch (IllegalArgumentException e)
        {
            Log.v("TAG", e.getLocalizedMessage());
        }
        return 0;
    }

    /**
     * Writes the average of the two pointer positions into point; on failure, point keeps its
     * earlier value.
     */
    private void midPoint(PointF point, MotionEvent event)
    {
        try
        {
            point.set((event.getX(0) + event.getX(1)) / 2,
                    (event.getY(0) + event.getY(1)) / 2);
        }
        catch (IllegalArgumentException e)
        {
            Log.v("TAG", e.getLocalizedMessage());
        }
    }

    /**
     * 判断移动后的图片是否超出预设的边界。
     */
    private boolean isOutOfBounds(Matrix matrix)
    {
        // Any of three tests rejects the matrix. First, all four corners lie in the left third or
        // all in the right third of the screen width. Second, the same holds for the height.
        // Third, the top edge (corner 0 to 1) is shorter than a third of the screen width or
        // longer than three widths. For a 1080 px wide screen, the x limits are 360 and 720 and
        // the edge length must stay within 360–3240.
        mapPoints(matrix);
        // 判断四个顶点是否都落在屏幕左侧或右侧三分之一区域内
        if ((pointsX[0] < screenWidth / 3 && pointsX[1] < screenWidth / 3
                && pointsX[2] < screenWidth / 3 && pointsX[3] < screenWidth / 3)
                || (pointsX[0] > (screenWidth * 2) / 3
                && pointsX[1] > (screenWidth * 2) / 3
                && pointsX[2] > (screenWidth * 2) / 3 && pointsX[3] > (screenWidth * 2) / 3)) {
            return true;
        }
        if ( (pointsY[0] < screenHeight / 3 && pointsY[1] < screenHeight / 3
                && pointsY[2] < screenHeight / 3 && pointsY[3] < screenHeight / 3)
                || (pointsY[0] > (screenHeight * 2) / 3
                && pointsY[1] > (screenHeight * 2) / 3
                && pointsY[2] > (screenHeight * 2) / 3 && pointsY[3] > (screenHeight * 2) / 3)
                ) {
            return true;
        }


        double lenght = Math.sqrt((pointsX[0] - pointsX[1])
                * (pointsX[0] - pointsX[1])
                + (pointsY[0] - pointsY[1]) * (pointsY[0] - pointsY[1]));
        if (lenght < screenWidth / 3 || lenght > screenWidth * 3) {
            return true;
        }
        return false;
    }

    /**
     * Applies the affine part of the matrix (x' = v0·x + v1·y + v2, y' = v3·x + v4·y + v5) to the
     * bitmap's four corners; perspective entries 6–8 are ignored.
     */
    private void mapPoints(Matrix matrix)
    {
        float[] value = new float[9];
        matrix.getValues(value);
        // 图片4个顶点的坐标
        pointsX[0] = value[0] * 0 + value[1] * 0 + value[2];
        pointsY[0] = value[3] * 0 + value[4] * 0 + value[5];
        pointsX[1] = value[0] * bitmap.getWidth() + value[1] * 0 + value[2];
        pointsY[1] = value[3] * bitmap.getWidth() + value[4] * 0 + value[5];
        pointsX[2] = value[0] * 0 + value[1] * bitmap.getHeight() + value[2];
        pointsY[2] = value[3] * 0 + value[4] * bitmap.getHeight() + value[5];
        pointsX[3] = value[0] * bitmap.getWidth() + value[1] * bitmap.getHeight() + value[2];
        pointsY[3] = value[3] * bitmap.getWidth() + value[4] * bitmap.getHeight() + value[5];
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // super.onDraw is not called, so only the bitmap placed by imageMatrix is painted, not any
        // drawable set on the ImageView itself.
        canvas.save();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                // Moves are measured from this snapshot and start point, so each MOVE applies the
                // total offset since the finger went down, not a step.
                savedMatrix.set(imageMatrix);
                startX = event.getX();
                startY = event.getY();
                mode = 1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, so after a pinch the remaining finger does
                // not drag until a new ACTION_DOWN.
                mode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                savedMatrix.set(imageMatrix);
                // Each move scales by the current distance divided by this one, about the midpoint
                // captured here; for example, 200 px growing to 300 px gives 1.5.
                oldDistance = spacing(event);
                mode = 2;
                midPoint(midPoint, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1)
                {
                    tempMatrix.set(savedMatrix);
                    tempMatrix.postTranslate(event.getX() - startX, event.getY()
                            - startY);
                    valid = !isOutOfBounds(tempMatrix);
                    // A rejected candidate leaves imageMatrix at the last accepted state, so the
                    // image stops at the limit instead of jumping.
                    if (valid)
                    {
                        imageMatrix.set(tempMatrix);
                        invalidate();
                    }
                }
                else if (mode == 2)
                {
                    tempMatrix.set(savedMatrix);
                    float x = spacing(event);
                    float saclex = x / oldDistance;
                    tempMatrix.postScale(saclex, saclex, midPoint.x, midPoint.y);
                    valid = !isOutOfBounds(tempMatrix);
                    if (valid)
                    {
                        imageMatrix.set(tempMatrix);
                        invalidate();
                    }
                }
                break;
        }
        // The event is always consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
