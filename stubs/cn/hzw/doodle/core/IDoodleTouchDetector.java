// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleTouchDetector), not served by any registry.
package cn.hzw.doodle.core;

import android.view.MotionEvent;

public interface IDoodleTouchDetector {
    boolean onTouchEvent(MotionEvent event);
}
