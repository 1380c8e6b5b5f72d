/*
 * After a save, clears the view's saving flag, rebuilds its doodle bitmap when optimized drawing
 * is on, and redraws the view.
 */
package com.caldalio.views;

class DoodleRefreshRunnable implements Runnable {
    final DoodleSaveTask task;

    DoodleRefreshRunnable(DoodleSaveTask doodleSaveTask) {
        task = doodleSaveTask;
    }

    @Override
    public void run() {
        task.doodleView.saving = false;
        if (task.doodleView.optimizeDrawing) {
            task.doodleView.refreshDoodleBitmap(false);
        }
        task.doodleView.refresh();
    }
}
