// Stand-in for Doodle (cn.hzw.doodle.core.IDoodlePen), not served by any registry.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodlePen {
    void config(IDoodleItem doodleItem, Paint paint);

    IDoodlePen copy();
}
