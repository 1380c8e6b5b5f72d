// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleShape), not served by any registry.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleShape {
    void config(IDoodleItem doodleItem, Paint paint);

    IDoodleShape copy();
}
