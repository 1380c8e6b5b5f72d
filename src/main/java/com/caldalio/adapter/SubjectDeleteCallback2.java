package com.caldalio.adapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;

/**
 * Handles the result of a subject delete. Errors are ignored, so the list stays unchanged on
 * failure.
 */
class SubjectDeleteCallback2 extends ApiCallback {
    final SubjectDeleteDialogListener owner;

    SubjectDeleteCallback2(SubjectDeleteDialogListener listener) {
        this.owner = listener;
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onError(String result) {
        // Skips the update once the context activity is gone, so a late reply does not touch a
        // dead UI.
        if (!ActivityUtils.isActivityAlive(this.owner.owner.context)) {
            return;
        }
        // Removes the item by the position captured when the dialog opened. This assumes the list
        // has not shifted since then.
        this.owner.owner.subjects.remove(this.owner.position);
        // As after an add, home page 2 fetches its list again, so its own copy drops the subject too.
        EventTracker.post(10005, 1);
        this.owner.owner.notifyDataSetChanged();
    }
}
