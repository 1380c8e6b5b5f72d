/*
 * Reacts to the subject tag adapter of SelectErrorNoteNewActivity. Selecting a tag stores its
 * position and that subject's name, and the add button opens the subject dialog.
 */
package com.caldalio.activity.home.error;

import com.caldalio.adapter.SubjectTagAdapter;

class SelectNoteAdapterCallback implements SubjectTagAdapter.TagActionListener {
        final SelectErrorNoteNewActivity activity;
        SelectNoteAdapterCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onTagSelected(int position) {
            activity.selectedIndex = position;
            // Throws IndexOutOfBoundsException if the reported position lies outside subjectList.
            activity.subjectName = activity.subjectList.get(activity.selectedIndex).getName();
        }

        @Override
        public void onAddClick() {
            activity.showSubjectDialog();
        }
    }
