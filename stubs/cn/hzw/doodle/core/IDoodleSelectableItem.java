// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleSelectableItem), not served by any registry.
package cn.hzw.doodle.core;

import android.graphics.Rect;

public interface IDoodleSelectableItem extends IDoodleItem {
    void setSelected(boolean isSelected);

    boolean isSelected();

    Rect getBounds();

    boolean contains(float x, float y);
}
