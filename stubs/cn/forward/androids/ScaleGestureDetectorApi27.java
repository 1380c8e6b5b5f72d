// Stand-in for Androids (cn.forward.androids.ScaleGestureDetectorApi27), not served by any registry: the
// platform's pinch detector, reported with this class as the detector.
package cn.forward.androids;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ScaleGestureDetectorApi27 {
    public interface OnScaleGestureListener {
        boolean onScale(ScaleGestureDetectorApi27 detector);

        boolean onScaleBegin(ScaleGestureDetectorApi27 detector);

        void onScaleEnd(ScaleGestureDetectorApi27 detector);
    }

    private final ScaleGestureDetector detector;

    public ScaleGestureDetectorApi27(Context context, final OnScaleGestureListener listener) {
        // This stub wraps the device's own platform ScaleGestureDetector, so pinching varies with
        // Android version, unlike the library class, which carries its own copy of the API 27
        // detector.
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                return listener.onScale(ScaleGestureDetectorApi27.this);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                return listener.onScaleBegin(ScaleGestureDetectorApi27.this);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                listener.onScaleEnd(ScaleGestureDetectorApi27.this);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public boolean isInProgress() {
        return detector.isInProgress();
    }

    public float getFocusX() {
        return detector.getFocusX();
    }

    public float getFocusY() {
        return detector.getFocusY();
    }

    public float getScaleFactor() {
        return detector.getScaleFactor();
    }
}
