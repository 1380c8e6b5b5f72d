/*
 * Completes capture-session setup for a CameraPreview. Once the session is configured and the
 * device is still open, it stores the session on the preview and starts a repeating preview
 * request. That request uses continuous-picture autofocus and auto-flash exposure. A failed
 * configuration only shows a toast.
 */
package com.caldalio.views;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.widget.Toast;

class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    final CameraPreview preview;
    final CaptureRequest.Builder builder;

    CaptureSessionCallback(CameraPreview preview, CaptureRequest.Builder builder) {
        this.preview = preview;
        this.builder = builder;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Toast.makeText(preview.getContext(), "配置失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // The device may have been closed by CameraDeviceCallback while the session was still
        // being configured, so in that case the session is not stored and no request starts.
        if (preview.cameraDevice == null) {
            return;
        }
        preview.captureSession = session;
        try {
            // 设置自动对焦
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // 设置自动曝光
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            // 创建捕获请求
            CaptureRequest request = builder.build();
            // 设置反复捕获数据的请求，这样预览界面就会一直有数据显示
            preview.captureSession.setRepeatingRequest(request, null, preview.cameraHandler);
        } catch (CameraAccessException e) {
            // An access failure is only printed, which leaves the session stored but with no
            // repeating request running.
            e.printStackTrace();
        }
    }
}
