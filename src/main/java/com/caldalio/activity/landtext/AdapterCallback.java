/*
 * Bridges editor events from the text adapter to TextEditActivity: line events go to the
 * activity's textAdapter, and focus changes show or hide the loading dialog.
 */
package com.caldalio.activity.landtext;

import com.caldalio.adapter.TextEditAdapter;

class AdapterCallback implements TextEditAdapter.EditorListener {

    final TextEditActivity activity;

    AdapterCallback(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLineSelected(int position) {
        activity.textAdapter.removeLine(position);
    }

    @Override
    public void onLineDeleted(int position) {
        activity.textAdapter.insertLineAfter(position);
    }

    @Override
    public void onFocusChanged(boolean isFocus) {

        // Nothing happens once the activity is destroyed, so no dialog is touched after teardown.
        if (!activity.isDestroyed()) {

            // The dialog shows only when focus is gained with a path longer than 2000 characters;
            // losing focus or a null or shorter path hides it.
            if (isFocus && activity.currentFontPath != null && activity.currentFontPath.length() > 2000) {

                activity.showLoadingDialog();

            } else {

                activity.hideLoadingDialog();
            }
        }
    }

}
