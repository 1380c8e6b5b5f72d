// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleItem), not served by any registry: one thing drawn on the
// board, in bitmap coordinates.
package cn.hzw.doodle.core;

import android.graphics.Canvas;
import android.graphics.PointF;

public interface IDoodleItem {
    void setDoodle(IDoodle doodle);

    IDoodle getDoodle();

    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    IDoodleShape getShape();

    void setSize(float size);

    float getSize();

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    void draw(Canvas canvas);

    void setLocation(float x, float y);

    PointF getLocation();

    void setItemRotate(float degree);

    float getItemRotate();

    void setPivotX(float pivotX);

    float getPivotX();

    void setPivotY(float pivotY);

    float getPivotY();

    void setScale(float scale);

    float getScale();

    boolean isDoodleEditable();

    void onAdd();

    void onRemove();

    void refresh();
}
