package com.caldalio.fragment.tool;

import android.Manifest;
import android.content.Context;

import com.caldalio.views.TwoButtonDialog;

/**
 * Explains the need for camera and storage access before the tool camera asks for them.
 */
class CameraPermissionDialog extends TwoButtonDialog {

    final ToolCameraItem cameraItem;

    /**
     * requestCode only goes to TwoButtonDialog. The permission request always uses code 1.
     */
    CameraPermissionDialog(ToolCameraItem cameraItem, Context context, int requestCode) {
        super(context, requestCode);
        this.cameraItem = cameraItem;
    }

    @Override
    public void onPrimaryAction() {
        // The grant comes back to FragmentNewTool with code 1, which opens the camera.
        cameraItem.tool.requestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Declining requests nothing, so the camera is not opened.
     */
    @Override
    public void onSecondaryAction() {
    }
}
