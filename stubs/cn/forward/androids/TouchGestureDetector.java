// Stand-in for Androids (cn.forward.androids.TouchGestureDetector), not served by any registry: one touch
// listener for taps, scrolls (with begin/end), pinches and the final up or cancel.
package cn.forward.androids;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class TouchGestureDetector {
    public interface IOnTouchGestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
            ScaleGestureDetectorApi27.OnScaleGestureListener {
        void onScrollBegin(MotionEvent e);

        void onScrollEnd(MotionEvent e);

        void onUpOrCancel(MotionEvent e);
    }

    /** Empty defaults for every callback. */
    public abstract static class OnTouchGestureListener implements IOnTouchGestureListener {
        @Override public boolean onDown(MotionEvent e) { return false; }
        @Override public void onShowPress(MotionEvent e) { }
        @Override public boolean onSingleTapUp(MotionEvent e) { return false; }
        @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return false; }
        @Override public void onLongPress(MotionEvent e) { }
        @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }
        @Override public boolean onSingleTapConfirmed(MotionEvent e) { return false; }
        @Override public boolean onDoubleTap(MotionEvent e) { return false; }
        @Override public boolean onDoubleTapEvent(MotionEvent e) { return false; }
        @Override public boolean onScale(ScaleGestureDetectorApi27 detector) { return false; }
        @Override public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) { return false; }
        @Override public void onScaleEnd(ScaleGestureDetectorApi27 detector) { }
        @Override public void onScrollBegin(MotionEvent e) { }
        @Override public void onScrollEnd(MotionEvent e) { }
        @Override public void onUpOrCancel(MotionEvent e) { }
    }

    private final IOnTouchGestureListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetectorApi27 scaleDetector;
    private boolean scrolling;

    public TouchGestureDetector(Context context, final IOnTouchGestureListener listener) {
        this.listener = listener;
        scaleDetector = new ScaleGestureDetectorApi27(context, listener);
        // This stub never forwards onShowPress or onDoubleTapEvent, so the listener never gets
        // them, unlike the library.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return listener.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) return false;
                if (!scrolling) {
                    scrolling = true;
                    listener.onScrollBegin(e2);
                }
                return listener.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener.onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                listener.onLongPress(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return listener.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return listener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return listener.onDoubleTap(e);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && scrolling) {
            scrolling = false;
            listener.onScrollEnd(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrolling) {
                scrolling = false;
                listener.onScrollEnd(event);
            }
            listener.onUpOrCancel(event);
        }
        return handled;
    }
}
