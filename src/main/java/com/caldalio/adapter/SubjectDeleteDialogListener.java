/*
 * Handles the delete confirmation dialog for one subject of an ErrorSubjectAdapter2. The positive
 * button sends the subject's id through ApiClient2.fetchById with a SubjectDeleteCallback2, which
 * updates the list at the stored position. Every button id, including negative, closes the dialog.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.R;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.AbsLayout;

class SubjectDeleteDialogListener implements AbsLayout.ClickListener {
    final ErrorSubjectAdapter2 owner;
    final ErrorSubject subject;
    final int position;

    SubjectDeleteDialogListener(ErrorSubjectAdapter2 adapter, ErrorSubject subject, int position) {
        this.owner = adapter;
        this.subject = subject;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dailog_negative:
                break;
            case R.id.dailog_positive:
                ApiClient2.getInstance().fetchById(this.subject.getId(), new SubjectDeleteCallback2(this));
                break;
            default:
        }

        this.owner.dialog.dismiss();
    }
}
