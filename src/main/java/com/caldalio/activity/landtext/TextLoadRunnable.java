/*
 * Task that loads the activity's text into the adapter at the current print width and height.
 */
package com.caldalio.activity.landtext;

class TextLoadRunnable implements Runnable {

    final TextEditActivity activity;

    TextLoadRunnable(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // A null path becomes an empty string, so postSplit never receives null.
        activity.currentFontPath = activity.currentFontPath == null ? "" : activity.currentFontPath;
        activity.textAdapter.setSize( activity.printWidth,activity.printHeight);
        activity.textAdapter.postSplit(activity.currentFontPath, 0, 0);
    }

}
