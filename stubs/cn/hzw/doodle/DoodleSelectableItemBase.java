// Stand-in for Doodle (cn.hzw.doodle.DoodleSelectableItemBase), not served by any registry: an item that can
// be selected, found by its bounds and edited.
package cn.hzw.doodle;

import android.graphics.Rect;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.util.DrawUtil;

public abstract class DoodleSelectableItemBase extends DoodleItemBase implements IDoodleSelectableItem {
    private boolean selected;
    protected final Rect bounds = new Rect();

    public DoodleSelectableItemBase(IDoodle doodle) {
        super(doodle);
    }

    @Override
    public void setSelected(boolean isSelected) {
        selected = isSelected;
        refresh();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    /** (x, y) in bitmap coordinates, turned back by the item's rotation, inside the moved bounds. */
    @Override
    public boolean contains(float x, float y) {
        float[] p = DrawUtil.rotatePoint(-getItemRotate(), x, y, getPivotX(), getPivotY());
        return bounds.contains((int) (p[0] - getLocation().x), (int) (p[1] - getLocation().y));
    }

    @Override
    public boolean isDoodleEditable() {
        return true;
    }
}
