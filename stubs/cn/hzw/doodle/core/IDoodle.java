// Stand-in for Doodle (cn.hzw.doodle.core.IDoodle), not served by any registry: a drawing board over a bitmap.
package cn.hzw.doodle.core;

import android.graphics.Bitmap;
import java.util.List;

public interface IDoodle {
    float getUnitSize();

    int getDoodleRotation();

    float getDoodleScale();

    float getDoodleTranslationX();

    float getDoodleTranslationY();

    void setDoodleTranslation(float transX, float transY);

    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    IDoodleShape getShape();

    void setSize(float paintSize);

    float getSize();

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    void setZoomerScale(float scale);

    Bitmap getBitmap();

    List<IDoodleItem> getAllItem();

    void addItem(IDoodleItem doodleItem);

    void removeItem(IDoodleItem doodleItem);

    boolean undo();

    boolean redo(int step);

    void clear();

    void save();

    void refresh();
}
