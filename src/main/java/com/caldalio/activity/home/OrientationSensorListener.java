/*
 * Reads each accelerometer event and decides portrait or landscape from which of the first two
 * axes carries more of the reading. It then toggles CameraActivity's two hint images to match. It
 * does nothing while the activity is disabled or its camera flag is the no-hint or head mode.
 */
package com.caldalio.activity.home;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.View;

import com.caldalio.constant.Constants;

/**
 * Accelerometer listener of CameraActivity: shows the portrait or the landscape text hint to
 * match how the phone is held.
 */
class OrientationSensorListener implements SensorEventListener {
    final CameraActivity activity;

    OrientationSensorListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!activity.enabled || activity.cameraFlag == Constants.CAMERA_NO_HINT || activity.cameraFlag == Constants.CAMERA_HEAD) {
            return;
        }
        // Held upright, values near (0, 9.8) give portrait; turned on its side, values near (9.8,
        // 0) give landscape; equal magnitudes count as portrait.
        boolean portrait = Math.abs(event.values[1]) >= Math.abs(event.values[0]);
        activity.ivPortroitText.setVisibility(portrait ? View.VISIBLE : View.GONE);
        activity.ivLandText.setVisibility(portrait ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
