/*
 * Forwards a click on the add button to its fragment, which builds and shows the dialog for
 * entering a new subject.
 */
package com.caldalio.fragment.templet;

import android.view.View;

class AddSubjectClickListener implements View.OnClickListener {

    final ScheduleSubjectFragment fragment;

    AddSubjectClickListener(ScheduleSubjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showAddSubjectDialog();
    }
}
