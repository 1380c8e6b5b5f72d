package com.caldalio.activity.home;

// Renders every page text into the content view, captures each one, then opens the preview
class DocPageUpdater
        implements Runnable {
    final DocOpenRunnable parent;

    DocPageUpdater(DocOpenRunnable parent) {
        this.parent = parent;
    }

    /**
     * Runs on the UI thread, because it changes tvContent text and captures views.
     */
    @Override
    public void run() {
        // Each page is set, given a white background and captured before the next one overwrites
        // it, so the bitmaps come out in page order.
        for (String pageText : parent.activity.pageTexts) {
            parent.activity.tvContent.setText(pageText);
            parent.activity.tvContent.setBackgroundColor(-1);
            parent.activity.tvContent.invalidate();
            parent.activity.captureView(parent.activity.tvContent);
        }
        // The preview is opened only after every page has been captured.
        OfficePreviewActivity.start(parent.activity, parent.filePath, parent.fileName);
    }
}
