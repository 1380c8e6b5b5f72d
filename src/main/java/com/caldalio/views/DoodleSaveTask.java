/*
 * Builds the doodle view's final image off the UI thread and hands it to the view's listener. With
 * optimized drawing it refreshes and takes the view's doodle bitmap. Otherwise it draws every item
 * onto a mutable copy of the base bitmap. The result is rotated by rotateDegree, and the listener
 * also gets a DoodleRefreshRunnable that ends the saving state.
 */
package com.caldalio.views;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;

import cn.forward.androids.utils.ImageUtils;
import cn.hzw.doodle.core.IDoodleItem;

import java.util.Iterator;

class DoodleSaveTask extends AsyncTask<Void, Void, Bitmap> {
    final MyDoodleView doodleView;

    DoodleSaveTask(MyDoodleView doodleView) {
        this.doodleView = doodleView;
    }

    @SuppressLint("WrongThread")
    @Override
    protected Bitmap doInBackground(Void... voids) {
        Bitmap bitmap;
        if (doodleView.optimizeDrawing) {
            doodleView.refreshDoodleBitmap(true);
            bitmap = doodleView.doodleBitmap;
        } else {
            // The copy keeps the view's base bitmap untouched while items are drawn onto it.
            bitmap = doodleView.bitmap.copy(doodleView.bitmap.getConfig(), true);
            Canvas canvas = new Canvas(bitmap);
            Iterator<IDoodleItem> iterator = doodleView.items.iterator();
            while (iterator.hasNext()) {
                IDoodleItem item = iterator.next();
                item.draw(canvas);
            }
        }
        return ImageUtils.rotate(bitmap, doodleView.rotateDegree, true);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        doodleView.doodleListener.onSaved(doodleView, bitmap, new DoodleRefreshRunnable(this));
    }
}
