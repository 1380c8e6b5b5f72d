/*
 * Holds one keyword. A click fills the search box with it, runs a new search, records the clicked
 * view's id and marks that view selected.
 */
package com.caldalio.activity.fodder;

import android.view.View;

/**
 * 关键字点击监听事件
 */
class KeywordClickListener implements View.OnClickListener {
    final FodderSearchActivity activity;
    final String keyword;

    KeywordClickListener(FodderSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        //点击关键字，将搜索编辑框赋值为该关键字，光标位置至末尾，执行搜索逻辑
        activity.edit_search.setText(keyword);
        // Puts the cursor after the last character, e.g. at index 4 for a four-character keyword.
        activity.edit_search.setSelection(keyword.length());
        activity.keyword = keyword;
        activity.resetSearch();
        activity.selectedKeywordId = v.getId();
        v.setSelected(true);
    }
}
