/*
 * Highlights the tapped subject tag and posts a ScheduleEvent carrying its name on the default
 * EventBus. It unhighlights the previous tag first, so at most one tag stays selected.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import com.caldalio.entity.event.ScheduleEvent;

import org.greenrobot.eventbus.EventBus;

class SubjectTagClickListener implements View.OnClickListener {

    final ScheduleSubjectFragment fragment;

    final String subject;

    SubjectTagClickListener(ScheduleSubjectFragment fragment, String subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        if (fragment.selectedTagId != -1) {
            // The previous tag is found by the id stored in selectedTagId, which refreshTags
            // resets to -1 when it rebuilds the views.
            fragment.flow_layout.findViewById(fragment.selectedTagId).setSelected(false);
        }
        fragment.selectedTagId = v.getId();
        v.setSelected(true);
        EventBus.getDefault().post(new ScheduleEvent(subject));
    }
}
