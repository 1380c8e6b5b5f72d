// Stand-in for Doodle (cn.hzw.doodle.DoodleColor), not served by any registry: a plain colour or a bitmap
// used as paint.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;

public class DoodleColor implements IDoodleColor {
    public enum Type {COLOR, BITMAP}

    private final Type type;
    private int color;
    private Bitmap bitmap;

    public DoodleColor(int color) {
        type = Type.COLOR;
        this.color = color;
    }

    public DoodleColor(Bitmap bitmap) {
        type = Type.BITMAP;
        this.bitmap = bitmap;
    }

    public Type getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void config(IDoodleItem item, Paint paint) {
        if (type == Type.COLOR) {
            paint.setColor(color);
            paint.setShader(null);
        } else {
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    @Override
    public IDoodleColor copy() {
        return type == Type.COLOR ? new DoodleColor(color) : new DoodleColor(bitmap);
    }
}
