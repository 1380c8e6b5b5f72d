/*
 * API callback holding the subject-add listener; a success response is ignored, and the error path
 * makes that listener's activity reload its data.
 */
package com.caldalio.activity.home.error;

import com.caldalio.network.ApiCallback;

class ClearDoodleCallback extends ApiCallback {

    final SubjectAddClickListener owner;

    ClearDoodleCallback(SubjectAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onError(String error) {
        this.owner.activity.loadData();
    }
}
