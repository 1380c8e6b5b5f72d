// Stand-in for Doodle (cn.hzw.doodle.DoodleShape), not served by any registry: the form of a stroke.
package cn.hzw.doodle;

import android.graphics.Paint;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleShape;

public enum DoodleShape implements IDoodleShape {
    HAND_WRITE, ARROW, LINE, FILL_CIRCLE, HOLLOW_CIRCLE, FILL_RECT, HOLLOW_RECT;

    @Override
    public void config(IDoodleItem item, Paint paint) {
        paint.setStyle(this == FILL_CIRCLE || this == FILL_RECT ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    @Override
    public IDoodleShape copy() {
        return this;
    }
}
