/*
 * Listens to the reason tag adapter. A selected tag becomes reasonText, and the add button opens
 * the tag dialog with group type 3 and reasonList, the same id 3 that fills reasonList on load.
 */
package com.caldalio.activity.home.error;

import com.caldalio.adapter.ReasonTagAdapter;

class SelectTypeCallback implements ReasonTagAdapter.ReasonTagListener {
        final SelectErrorNoteNewActivity activity;
        SelectTypeCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onAddClick() {
            activity.showTagDialog(3, activity.reasonList, "类型");
        }

        @Override
        public void onTagSelected(String tag) {
            activity.reasonText = tag;
        }
    }
