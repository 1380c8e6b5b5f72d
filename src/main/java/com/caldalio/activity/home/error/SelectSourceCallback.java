/*
 * Tag click listener that stores the clicked tag as masteryLevel on SelectErrorNoteNewActivity, so
 * the last click wins.
 */
package com.caldalio.activity.home.error;

import com.caldalio.adapter.TagFlowAdapter;

class SelectSourceCallback implements TagFlowAdapter.OnTagClickListener {
        final SelectErrorNoteNewActivity activity;
        SelectSourceCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onTagClick(String tag) {
            activity.masteryLevel = tag;
        }
    }
