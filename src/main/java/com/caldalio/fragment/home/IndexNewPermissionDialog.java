/*
 * Two-button dialog for FragmentIndexNew: the primary button requests camera plus fine and coarse
 * location together, and the secondary button does nothing.
 */
package com.caldalio.fragment.home;

import android.Manifest;
import android.content.Context;

import com.caldalio.views.TwoButtonDialog;

class IndexNewPermissionDialog extends TwoButtonDialog {

    final FragmentIndexNew fragment;

    IndexNewPermissionDialog(FragmentIndexNew fragment, Context context, int i) {
        super(context, i);
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryAction() {
        // Request code 3 is what the fragment's onRequestPermissionsResult receives for this
        // request.
        fragment.requestPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
    }

    @Override
    public void onSecondaryAction() {

    }
}
