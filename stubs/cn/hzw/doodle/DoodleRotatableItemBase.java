// Stand-in for Doodle (cn.hzw.doodle.DoodleRotatableItemBase; obfuscated B in the code), not served by any
// registry: a selectable item that can also be turned from a handle at its right edge.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.util.DrawUtil;

public abstract class DoodleRotatableItemBase extends DoodleSelectableItemBase {
    private boolean rotating;

    public DoodleRotatableItemBase(IDoodle doodle) {
        super(doodle);
    }

    public boolean isRotating() {
        return rotating;
    }

    public void setIsRotating(boolean isRotating) {
        rotating = isRotating;
    }

    /** Whether (x, y) is on the rotate handle, just right of the bounds' middle. */
    public boolean canRotate(float x, float y) {
        if (!isSelected()) return false;
        float[] p = DrawUtil.rotatePoint(-getItemRotate(), x, y, getPivotX(), getPivotY());
        float hx = getLocation().x + bounds.right + getDoodle().getUnitSize() * 10;
        float hy = getLocation().y + bounds.centerY();
        float r = getDoodle().getUnitSize() * 10;
        return (p[0] - hx) * (p[0] - hx) + (p[1] - hy) * (p[1] - hy) <= r * r;
    }
}
