/*
 * Listens to the source tag adapter. A selected tag becomes sourceText, and the add button opens
 * the tag dialog with group type 2 and sourceList, the same id 2 that fills sourceList when tags
 * load.
 */
package com.caldalio.activity.home.error;

import com.caldalio.adapter.SourceTagAdapter;

class SelectSourceAdapterCallback implements SourceTagAdapter.SourceTagListener {
        final SelectErrorNoteNewActivity activity;
        SelectSourceAdapterCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onAddClick() {
            activity.showTagDialog(2, activity.sourceList, "来源");
        }

        @Override
        public void onTagSelected(String tag) {
            activity.sourceText = tag;
        }
    }
