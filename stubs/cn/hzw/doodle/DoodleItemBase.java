// Stand-in for Doodle (cn.hzw.doodle.DoodleItemBase), not served by any registry: the common state of an item
// (pen, shape, size, colour, location, rotation and scale about a pivot).
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.PointF;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

public abstract class DoodleItemBase implements IDoodleItem {
    private IDoodle doodle;
    private IDoodlePen pen;
    private IDoodleShape shape;
    private float size;
    private IDoodleColor color;
    private final PointF location = new PointF();
    private float itemRotate;
    private float pivotX, pivotY;
    private float scale = 1;

    public DoodleItemBase(IDoodle doodle) {
        this.doodle = doodle;
    }

    @Override
    public void setDoodle(IDoodle doodle) {
        this.doodle = doodle;
    }

    @Override
    public IDoodle getDoodle() {
        return doodle;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        this.pen = pen;
        refresh();
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        this.shape = shape;
        refresh();
    }

    @Override
    public IDoodleShape getShape() {
        return shape;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
        refresh();
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
        refresh();
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setLocation(float x, float y) {
        location.set(x, y);
        refresh();
    }

    @Override
    public PointF getLocation() {
        return location;
    }

    @Override
    public void setItemRotate(float degree) {
        itemRotate = degree;
        refresh();
    }

    @Override
    public float getItemRotate() {
        return itemRotate;
    }

    @Override
    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    @Override
    public float getPivotX() {
        return pivotX;
    }

    @Override
    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    @Override
    public float getPivotY() {
        return pivotY;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
        refresh();
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public boolean isDoodleEditable() {
        return false;
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void refresh() {
        if (doodle != null) doodle.refresh();
    }

    /** Moves, rotates and scales the canvas to the item, then draws it. */
    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        canvas.translate(location.x, location.y);
        canvas.rotate(itemRotate, pivotX - location.x, pivotY - location.y);
        canvas.scale(scale, scale, pivotX - location.x, pivotY - location.y);
        doDraw(canvas);
        canvas.restoreToCount(count);
    }

    protected abstract void doDraw(Canvas canvas);
}
