/*
 * Tracks the camera device's lifecycle for a CameraPreview. An opened camera is stored and a
 * session is requested, while a disconnected or failed camera is closed and its reference cleared.
 */
package com.caldalio.views;

import android.hardware.camera2.CameraDevice;

class CameraDeviceCallback extends CameraDevice.StateCallback {

    final CameraPreview preview;

    CameraDeviceCallback(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        // Clearing the field lets CaptureSessionCallback.onConfigured see that the device is gone
        // and skip setup.
        camera.close();
        preview.cameraDevice = null;
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        camera.close();
        preview.cameraDevice = null;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        preview.cameraDevice = camera;
        preview.createSession();
    }
}
