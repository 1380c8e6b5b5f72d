// Stand-in for Doodle (cn.hzw.doodle.CopyLocation; obfuscated a_2 in the code), not served by any registry:
// the source point of the copy pen, in bitmap coordinates.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class CopyLocation {
    private float copyStartX, copyStartY;
    private float touchStartX, touchStartY;
    private float x, y;
    private boolean isRelocating = true;
    private boolean isCopying = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getCopyStartX() {
        return copyStartX;
    }

    public float getCopyStartY() {
        return copyStartY;
    }

    public float getTouchStartX() {
        return touchStartX;
    }

    public float getTouchStartY() {
        return touchStartY;
    }

    public boolean isCopying() {
        return isCopying;
    }

    public void setCopying(boolean copying) {
        isCopying = copying;
    }

    public boolean isRelocating() {
        return isRelocating;
    }

    public void setRelocating(boolean relocating) {
        isRelocating = relocating;
    }

    public void updateLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Where the copying starts: the source point now, and the touch that starts it. */
    public void setStartPosition(float touchStartX, float touchStartY) {
        copyStartX = x;
        copyStartY = y;
        this.touchStartX = touchStartX;
        this.touchStartY = touchStartY;
    }

    public void reset() {
        isRelocating = true;
        isCopying = false;
    }

    /** Whether (x, y) lies within the marker of the given pen size. */
    public boolean contains(float x, float y, float penSize) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) <= penSize * penSize;
    }

    public void drawItSelf(Canvas canvas, float size) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 4);
        paint.setColor(isCopying ? Color.GREEN : Color.RED);
        canvas.drawCircle(x, y, size / 2, paint);
    }

    public CopyLocation copy() {
        CopyLocation c = new CopyLocation();
        c.copyStartX = copyStartX;
        c.copyStartY = copyStartY;
        c.touchStartX = touchStartX;
        c.touchStartY = touchStartY;
        c.x = x;
        c.y = y;
        return c;
    }
}
