// Stand-in for Doodle (cn.hzw.doodle.DoodlePen), not served by any registry: how a stroke paints. The eraser
// paints the picture underneath back; the copy pen paints the picture from the copy location.
package cn.hzw.doodle;

import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH, COPY, ERASER, TEXT, BITMAP, MOSAIC;

    private CopyLocation copyLocation;

    public synchronized CopyLocation getCopyLocation() {
        if (this != COPY) return null;
        if (copyLocation == null) copyLocation = new CopyLocation();
        return copyLocation;
    }

    @Override
    public void config(IDoodleItem item, Paint paint) {
        IDoodle doodle = item.getDoodle();
        if (doodle == null || doodle.getBitmap() == null) return;
        if (this == ERASER || this == COPY) {
            BitmapShader shader = new BitmapShader(doodle.getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (this == COPY && item instanceof DoodlePath) {
                CopyLocation location = ((DoodlePath) item).getCopyLocation();
                if (location != null) {
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(location.getTouchStartX() - location.getCopyStartX(),
                            location.getTouchStartY() - location.getCopyStartY());
                    shader.setLocalMatrix(matrix);
                }
            }
            paint.setShader(shader);
        }
    }

    @Override
    public IDoodlePen copy() {
        return this;
    }
}
