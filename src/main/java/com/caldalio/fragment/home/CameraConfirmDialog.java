package com.caldalio.fragment.home;

import android.Manifest;
import android.content.Context;

import com.caldalio.views.TwoButtonDialog;

/**
 * Explains camera and storage access before the error-question camera asks for them.
 */
class CameraConfirmDialog extends TwoButtonDialog {

    final FragmentIndex fragment;

    CameraConfirmDialog(FragmentIndex fragment, Context context, int i) {
        super(context, i);
        this.fragment = fragment;
    }

    /**
     * The grant result arrives later, so setting pendingAction after the request still comes
     * first. A value of 2 tells this flow apart from ScanConfirmDialog's 1, which shares request
     * code 1.
     */
    @Override
    public void onPrimaryAction() {
        // The results come back to the fragment's onRequestPermissionsResult with request code 1.
        fragment.requestPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        fragment.pendingAction = 2;
    }

    /**
     * Declining requests nothing and records no pending action.
     */
    @Override
    public void onSecondaryAction() {
    }
}
