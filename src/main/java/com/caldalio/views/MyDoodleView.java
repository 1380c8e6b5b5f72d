package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodleItem;

/**
 * The photo-edit doodle canvas. Saving runs in DoodleSaveTask: the items are drawn onto a copy of
 * the photo (or the prepared doodle bitmap), turned by the view's rotation and handed to the
 * listener. editing is the edit mode (item selection) the canvas is saved in.
 */
public class MyDoodleView extends DoodleView {
    public boolean editing;
    boolean saving;
    boolean optimizeDrawing;
    Bitmap bitmap;
    Bitmap doodleBitmap;
    List<IDoodleItem> items;
    int rotateDegree;
    IDoodleListener doodleListener;

    public MyDoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context, bitmap, listener);
        this.doodleListener = listener;
    }

    @Override
    public void save() {
        // saving stays true until it is cleared elsewhere. Calls made in between do nothing.
        if (saving) {
            return;
        }
        saving = true;
        // The state is read into fields before DoodleSaveTask starts, so the task works from these
        // values rather than the view.
        setEditMode(editing);
        bitmap = getBitmap();
        optimizeDrawing = isOptimizeDrawing();
        items = getAllItem();
        rotateDegree = getDoodleRotation();
        new DoodleSaveTask(this).execute();
    }

    /** Puts a new photo under the items (the scan after its filters ran) and fits it to the view. */
    public void setBitmap(Bitmap bitmap) {
        super.bitmap = bitmap;
        // Before the first layout the width is 0 and that layout's onSizeChanged fits the photo.
        // Afterwards the fit is re-run with the size unchanged.
        if (getWidth() > 0) onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    /**
     * Redraws the doodle bitmap from the photo; with drawAll the items are painted onto it.
     */
    void refreshDoodleBitmap(boolean drawAll) {
        // A mutable copy with the photo's config, so painting items never alters the photo bitmap
        // itself.
        doodleBitmap = bitmap.copy(bitmap.getConfig(), true);
        if (drawAll) {
            Canvas canvas = new Canvas(doodleBitmap);
            for (IDoodleItem item : getAllItem()) {
                item.draw(canvas);
            }
        }
    }
}
