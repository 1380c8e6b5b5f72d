// Stand-in for Doodle (cn.hzw.doodle.DoodlePath; obfuscated A in the code), not served by any registry: a
// hand-written stroke or a shape (line, arrow, circle, rectangle) drawn with the board's pen, colour and
// size at the time it was made.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import cn.hzw.doodle.core.IDoodle;

public class DoodlePath extends DoodleRotatableItemBase {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float sx, sy, dx, dy;
    private CopyLocation copyLocation;

    public DoodlePath(IDoodle doodle) {
        super(doodle);
    }

    private static DoodlePath create(IDoodle doodle) {
        DoodlePath item = new DoodlePath(doodle);
        item.setPen(doodle.getPen().copy());
        item.setShape(doodle.getShape().copy());
        item.setSize(doodle.getSize());
        item.setColor(doodle.getColor().copy());
        if (doodle.getPen() == DoodlePen.COPY) item.copyLocation = DoodlePen.COPY.getCopyLocation().copy();
        return item;
    }

    public static DoodlePath toPath(IDoodle doodle, Path p) {
        DoodlePath item = create(doodle);
        item.updatePath(p);
        return item;
    }

    public static DoodlePath toShape(IDoodle doodle, float sx, float sy, float dx, float dy) {
        DoodlePath item = create(doodle);
        item.updateXY(sx, sy, dx, dy);
        return item;
    }

    public CopyLocation getCopyLocation() {
        return copyLocation;
    }

    public Path getPath() {
        return path;
    }

    public void updatePath(Path p) {
        path.set(p);
        updateBounds();
    }

    public void updateXY(float sx, float sy, float dx, float dy) {
        this.sx = sx;
        this.sy = sy;
        this.dx = dx;
        this.dy = dy;
        path.reset();
        if (getShape() == DoodleShape.ARROW) {
            float len = (float) Math.hypot(dx - sx, dy - sy);
            float head = Math.min(len / 3, getSize() * 3);
            double angle = Math.atan2(dy - sy, dx - sx);
            path.moveTo(sx, sy);
            path.lineTo(dx, dy);
            path.lineTo((float) (dx - head * Math.cos(angle - Math.PI / 6)), (float) (dy - head * Math.sin(angle - Math.PI / 6)));
            path.moveTo(dx, dy);
            path.lineTo((float) (dx - head * Math.cos(angle + Math.PI / 6)), (float) (dy - head * Math.sin(angle + Math.PI / 6)));
        } else if (getShape() == DoodleShape.FILL_CIRCLE || getShape() == DoodleShape.HOLLOW_CIRCLE) {
            path.addCircle(sx, sy, (float) Math.hypot(dx - sx, dy - sy), Path.Direction.CW);
        } else if (getShape() == DoodleShape.FILL_RECT || getShape() == DoodleShape.HOLLOW_RECT) {
            path.addRect(Math.min(sx, dx), Math.min(sy, dy), Math.max(sx, dx), Math.max(sy, dy), Path.Direction.CW);
        } else {
            path.moveTo(sx, sy);
            path.lineTo(dx, dy);
        }
        updateBounds();
    }

    private void updateBounds() {
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        int half = (int) (getSize() / 2) + 1;
        bounds.set((int) rect.left - half, (int) rect.top - half, (int) rect.right + half, (int) rect.bottom + half);
        setPivotX(getLocation().x + bounds.exactCenterX());
        setPivotY(getLocation().y + bounds.exactCenterY());
        refresh();
    }

    @Override
    protected void doDraw(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(getSize());
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (getColor() != null) getColor().config(this, paint);
        if (getPen() != null) getPen().config(this, paint);
        if (getShape() != null) getShape().config(this, paint);
        canvas.drawPath(path, paint);
    }
}
