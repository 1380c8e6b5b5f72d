/*
 * Touch listener that rotates the touched view as the finger circles its centre. On ACTION_DOWN it
 * records the view's layout bounds, the raw touch point and the current rotation; each ACTION_MOVE
 * adds the signed angle swept between the previous and current touch points around that centre and
 * applies the total with setRotation. onTouch returns false, so the event still reaches other
 * handlers.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class DragScaleView extends AppCompatImageView implements View.OnTouchListener {
    private static String TAG = "sxlwof";

    protected int right;
    protected int bottom;
    protected int left;
    protected int top;
    protected int lastX;
    protected int lastY;
    private float rotation = 0;

    protected void handleMove(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:

                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;


                // The centre is taken from the bounds captured on ACTION_DOWN, shifted by the
                // parent's screen position so it matches the raw screen touch points.
                int[] parentLoc = new int[2];
                ((View) v.getParent()).getLocationOnScreen(parentLoc);
                Point centerTemp = new Point(parentLoc[0] + left + (right - left) / 2, parentLoc[1] + top + (bottom - top) / 2);
                Point point1 = new Point(lastX, lastY);
                Point point2 = new Point((int) event.getRawX(), (int) event.getRawY());

                // Summing small per-move angles keeps the sweep continuous; each step lies between
                // -180 and 180 degrees.
                rotation = rotation + angleBetween(centerTemp, point1, point2);

                v.setRotation(rotation);

                // The current point becomes the reference for the next move, so each step measures
                // only the latest movement.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            left = v.getLeft();
            right = v.getRight();
            top = v.getTop();
            bottom = v.getBottom();
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            // Starting from the view's present rotation keeps a new drag from snapping back to
            // zero.
            float fff = v.getRotation();
            rotation = fff;
            Log.d(TAG, "ACTION_DOWN: " + fff);
        }
        handleMove(v, event, action);
        invalidate();
        return false;
    }


    public DragScaleView(Context context) {
        super(context);
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The law of cosines on squared distances gives the unsigned angle, and the cross product's
     * sign picks the direction, positive meaning clockwise on a y-down screen. Example: centre
     * (0,0), from (10,0) to (0,10): len1 = len2 = 100, dist = 200, cosine 0, angle 90, cross 100 >
     * 0, so +90.
     */
    public float angleBetween(Point center, Point point1, Point point2) {

        float len1 = (float) (point1.x - center.x) * (point1.x - center.x) + (float) (point1.y - center.y) * (point1.y - center.y);
        float len2 = (float) (point2.x - center.x) * (point2.x - center.x) + (float) (point2.y - center.y) * (point2.y - center.y);


        float dist = (point1.x - point2.x) * (point1.x - point2.x) + (point1.y - point2.y) * (point1.y - point2.y);


        float a = (float) ((point1.x - center.x) * (point2.y - center.y) - (point1.y - center.y) * (point2.x - center.x));

        boolean clockwise = a > 0;

        double angle;

        // If a point equals the centre, a length is zero and no angle is defined, so zero is returned.
        // The clamp handles float rounding just outside ±1.
        if (len1 == 0 || len2 == 0)
            return 0;
        double dCosAngle = (len1 + len2 - dist) / (2 * Math.sqrt(len1) * Math.sqrt(len2));
        if (dCosAngle > 1.0f)
            dCosAngle = 1.0f;
        else if (dCosAngle < -1.0f)
            dCosAngle = -1.0f;
        angle = Math.acos(dCosAngle);
        if (!clockwise)
            angle = -angle;
        float fAngle = (float) Math.toDegrees(angle);
        return fAngle;
    }
}
