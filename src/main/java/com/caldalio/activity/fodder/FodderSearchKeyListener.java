/*
 * Key listener on the search box that copies its text into the activity's keyword on every key
 * event. When Enter is released it starts a new search from page 1 and clears the selected
 * keyword.
 */
package com.caldalio.activity.fodder;

import android.view.KeyEvent;
import android.view.View;

class FodderSearchKeyListener implements View.OnKeyListener {
    final FodderSearchActivity activity;

    FodderSearchKeyListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 回车搜索
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        activity.keyword = activity.edit_search.getText().toString();
        // 66 is KeyEvent.KEYCODE_ENTER.
        if (keyCode == 66) {
            //在回车键上的事件只处理抬起，防止down和up两次导致的两次监听
            if (event.getAction() == KeyEvent.ACTION_UP) {
                activity.pageNum = 1;
                activity.resetSearch();
                activity.selectedKeywordId = -1;
            }
        }
        // Returning false leaves the event unconsumed, so the text field still handles the key.
        return false;
    }
}
