package com.caldalio.views;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;

import cn.forward.androids.b.b_2;
import cn.hzw.doodle.a.c_2;

import java.util.Iterator;

class DoodleSaveTask extends AsyncTask<Void, Void, Bitmap> {
    final MyDoodleView doodleView;

    DoodleSaveTask(MyDoodleView doodleView) {
        this.doodleView = doodleView;
    }

    @SuppressLint("WrongThread")
    @Override
    protected Bitmap doInBackground(Void... voids) {
        // In optimized mode the view's own doodle bitmap is used directly; otherwise the base
        // bitmap is copied so drawing the items leaves the source untouched.
        Bitmap bitmap;
        if (doodleView.optimizeDrawing) {
            doodleView.refreshDoodleBitmap(true);
            bitmap = doodleView.doodleBitmap;
        } else {
            bitmap = doodleView.bitmap.copy(doodleView.bitmap.getConfig(), true);
            Canvas canvas = new Canvas(bitmap);
            Iterator<c_2> iterator = doodleView.items.iterator();
            while (iterator.hasNext()) {
                c_2 item = iterator.next();
                item.b(canvas);
            }
        }
        // Applies the view's current rotation to the result before handing it back.
        return b_2.a(bitmap, doodleView.rotateDegree, true);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the UI thread; the runnable resets the saving state once the listener calls it.
        doodleView.doodleListener.a(doodleView, bitmap, new DoodleRefreshRunnable(this));
    }
}
