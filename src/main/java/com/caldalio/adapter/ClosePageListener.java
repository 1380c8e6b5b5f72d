/*
 * Closes the photo viewer activity when any page image is tapped.
 */
package com.caldalio.adapter;

import android.util.Log;
import android.view.View;

class ClosePageListener implements View.OnClickListener {
    final PhotoPagerAdapter owner;

    ClosePageListener(PhotoPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Log.d(PhotoPagerAdapter.TAG, "onClick: ");
        // The activity is the one handed to PhotoPagerAdapter's constructor.
        owner.activity.finish();
    }
}
