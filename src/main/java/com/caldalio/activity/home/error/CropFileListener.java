/*
 * Passes the file from a FileCallback result to CropActivity.searchImageFile, whatever the ok flag
 * says.
 */
package com.caldalio.activity.home.error;

import com.caldalio.tool.FileCallback;

import java.io.File;

class CropFileListener implements FileCallback {
    final CropActivity activity;

    CropFileListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileResult(boolean ok, File file) {
        activity.searchImageFile(file);
    }
}
