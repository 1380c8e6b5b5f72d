// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleColor), not served by any registry.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {
    void config(IDoodleItem doodleItem, Paint paint);

    IDoodleColor copy();
}
