/*
 * Selection listener that stores the selected tag as typeText on SelectErrorNoteNewActivity,
 * replacing any earlier choice.
 */
package com.caldalio.activity.home.error;

import com.caldalio.adapter.TagFlowAdapter2;

class SelectTagCallback implements TagFlowAdapter2.OnTagSelectedListener {
        final SelectErrorNoteNewActivity activity;
        SelectTagCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onTagSelected(String tag) {
            activity.typeText = tag;
        }
    }
