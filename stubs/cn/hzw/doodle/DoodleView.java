// Stand-in for Doodle (cn.hzw.doodle.DoodleView), not served by any registry: a board that shows a bitmap
// fitted in the view and draws the items (strokes, shapes, eraser, copy) over it, with undo/redo, zoom,
// pan and rotation, and saves the bitmap with the items drawn in through IDoodleListener.onSaved.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import cn.forward.androids.utils.ImageUtils;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.core.IDoodleTouchDetector;
import java.util.ArrayList;
import java.util.List;

public class DoodleView extends FrameLayout implements IDoodle {
    public static final float MAX_SCALE = 5f;
    public static final float MIN_SCALE = 0.25f;
    public static final int DEFAULT_SIZE = 6;

    protected Bitmap bitmap;
    private final IDoodleListener doodleListener;
    private final List<IDoodleItem> items = new ArrayList<>();
    private final List<IDoodleItem> redoItems = new ArrayList<>();
    private IDoodleTouchDetector defaultTouchDetector;
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(Color.RED);
    private float size = -1;
    private float unitSize = 1;
    private float centerScale = 1, centerWidth, centerHeight, centreTranslationX, centreTranslationY;
    private float scale = 1, transX, transY;
    private int rotation;
    private boolean editMode, ready;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        setWillNotDraw(false);
        this.bitmap = bitmap;
        this.doodleListener = listener;
        if (bitmap == null) throw new RuntimeException("Bitmap is null!!!");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean turned = rotation % 180 != 0;
        float bw = turned ? bitmap.getHeight() : bitmap.getWidth(), bh = turned ? bitmap.getWidth() : bitmap.getHeight();
        centerScale = Math.min(w / bw, h / bh);
        centerWidth = bw * centerScale;
        centerHeight = bh * centerScale;
        centreTranslationX = (w - centerWidth) / 2;
        centreTranslationY = (h - centerHeight) / 2;
        unitSize = getResources().getDisplayMetrics().density / centerScale;
        if (size < 0) size = DEFAULT_SIZE * unitSize;
        if (!ready && w > 0 && h > 0) {
            ready = true;
            if (doodleListener != null) doodleListener.onReady(this);
        }
        refresh();
    }

    /** Bitmap coordinates to view coordinates. */
    private Matrix matrix() {
        Matrix m = new Matrix();
        m.postRotate(rotation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        RectF turned = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(turned);
        m.postTranslate(-turned.left, -turned.top);
        m.postScale(centerScale * scale, centerScale * scale);
        m.postTranslate(centreTranslationX + transX, centreTranslationY + transY);
        return m;
    }

    private float[] fromView(float x, float y) {
        Matrix inverse = new Matrix();
        matrix().invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p;
    }

    public final float toX(float touchX) {
        return fromView(touchX, 0)[0];
    }

    public final float toY(float touchY) {
        return fromView(0, touchY)[1];
    }

    private float toTouchX(float x) {
        float[] p = {x, 0};
        matrix().mapPoints(p);
        return p[0];
    }

    private float toTouchY(float y) {
        float[] p = {0, y};
        matrix().mapPoints(p);
        return p[1];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = canvas.save();
        canvas.concat(matrix());
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (IDoodleItem item : items) item.draw(canvas);
        if (pen == DoodlePen.COPY) DoodlePen.COPY.getCopyLocation().drawItSelf(canvas, size);
        canvas.restoreToCount(count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (defaultTouchDetector != null) return defaultTouchDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector touchDetector) {
        defaultTouchDetector = touchDetector;
    }

    @Override
    public void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) invalidate();
        else postInvalidate();
    }

    @Override
    public void addItem(IDoodleItem item) {
        if (item == null || items.contains(item)) return;
        item.setDoodle(this);
        items.add(item);
        redoItems.clear();
        item.onAdd();
        refresh();
    }

    @Override
    public void removeItem(IDoodleItem item) {
        if (items.remove(item)) {
            item.onRemove();
            refresh();
        }
    }

    @Override
    public List<IDoodleItem> getAllItem() {
        return new ArrayList<>(items);
    }

    public int getItemCount() {
        return items.size();
    }

    /** Items drawn while a stroke is still moving; here they are drawn like the others. */
    public void markItemToOptimizeDrawing(IDoodleItem item) {
        addItem(item);
    }

    public void notifyItemFinishedDrawing(IDoodleItem item) {
        refresh();
    }

    /** The board is always made without optimized drawing here. */
    public boolean isOptimizeDrawing() {
        return false;
    }

    @Override
    public boolean undo() {
        if (items.isEmpty()) return false;
        IDoodleItem item = items.remove(items.size() - 1);
        item.onRemove();
        redoItems.add(item);
        refresh();
        return true;
    }

    @Override
    public boolean redo(int step) {
        if (redoItems.isEmpty()) return false;
        for (int i = 0; i < step && !redoItems.isEmpty(); i++) {
            IDoodleItem item = redoItems.remove(redoItems.size() - 1);
            items.add(item);
            item.onAdd();
        }
        refresh();
        return true;
    }

    @Override
    public void clear() {
        for (IDoodleItem item : items) item.onRemove();
        items.clear();
        redoItems.clear();
        refresh();
    }

    /** The bitmap with every item drawn into it, turned by the board's rotation. */
    private Bitmap getDoodleBitmap() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (IDoodleItem item : items) item.draw(canvas);
        return ImageUtils.rotate(out, rotation, true);
    }

    @Override
    public void save() {
        final Bitmap out = getDoodleBitmap();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (doodleListener != null) doodleListener.onSaved(this, out, this::refresh);
        });
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public float getUnitSize() {
        return unitSize;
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
    public void setSize(float paintSize) {
        size = paintSize;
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

    /** Nothing here shows a zoomer, so the scale is accepted and not kept. */
    @Override
    public void setZoomerScale(float scale) {
    }

    public void setDoodleScale(float scale, float pivotX, float pivotY) {
        float[] fixed = fromView(pivotX, pivotY);
        this.scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float nowX = toTouchX(fixed[0]), nowY = toTouchY(fixed[1]);
        transX += pivotX - nowX;
        transY += pivotY - nowY;
        refresh();
    }

    @Override
    public float getDoodleScale() {
        return scale;
    }

    @Override
    public void setDoodleTranslation(float transX, float transY) {
        this.transX = transX;
        this.transY = transY;
        refresh();
    }

    public void setDoodleTranslationX(float transX) {
        setDoodleTranslation(transX, transY);
    }

    public void setDoodleTranslationY(float transY) {
        setDoodleTranslation(transX, transY);
    }

    @Override
    public float getDoodleTranslationX() {
        return transX;
    }

    @Override
    public float getDoodleTranslationY() {
        return transY;
    }

    public void setDoodleRotation(int degree) {
        rotation = ((degree % 360) + 360) % 360;
        scale = 1;
        transX = transY = 0;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    @Override
    public int getDoodleRotation() {
        return rotation;
    }

    /** Where the bitmap lies in the view now. */
    public RectF getDoodleBound() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix().mapRect(rect);
        return rect;
    }

    public float getCenterWidth() {
        return centerWidth;
    }

    public float getCenterHeight() {
        return centerHeight;
    }

    /**
     * Fixed at 1 in this stub; in Doodle this scale is recomputed when the board is rotated.
     */
    public float getRotateScale() {
        return 1;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        refresh();
    }

    /** Nothing here reads whether the board is being scrolled; it only redraws. */
    public void setScrollingDoodle(boolean scrollingDoodle) {
        refresh();
    }
}
