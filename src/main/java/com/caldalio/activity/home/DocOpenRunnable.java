/*
 * Carries a document's path and name from a background thread onto the UI thread, where
 * DocPageUpdater renders the pages and opens the preview.
 */
package com.caldalio.activity.home;

class DocOpenRunnable
        implements Runnable {
    final DocPrintActivity activity;
    final String filePath;
    final String fileName;

    DocOpenRunnable(DocPrintActivity activity, String
            filePath, String fileName) {
        this.activity = activity;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new DocPageUpdater(this));
    }
}
