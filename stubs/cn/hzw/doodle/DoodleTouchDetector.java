// Stand-in for Doodle (cn.hzw.doodle.DoodleTouchDetector), not served by any registry: the board's touch
// detector, over Androids' TouchGestureDetector.
package cn.hzw.doodle;

import android.content.Context;
import cn.forward.androids.TouchGestureDetector;
import cn.hzw.doodle.core.IDoodleTouchDetector;

public class DoodleTouchDetector extends TouchGestureDetector implements IDoodleTouchDetector {
    public DoodleTouchDetector(Context context, IOnTouchGestureListener listener) {
        super(context, listener);
    }
}
