/*
 * Reads a character from et_search and opens a web dictionary page for it, started either by the
 * keyboard's search action or by the search button; the delete control clears the input.
 */
package com.caldalio.activity.study.chinese;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.SearchActivity;

/**
 * 查汉字: looks a character up in the character dictionary page.
 */
public class LearnChineseSearchActivity extends BaseActivity {

    EditText et_search;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_learn_chinese_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the search action starts a lookup; returning false leaves the event unconsumed, so
        // the keyboard's default handling also runs.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchCharacter();
            }
            return false;
        });
    }

    @Override
    protected void initView() {
    }

    private void searchCharacter() {
        String hanZi = et_search.getText().toString().trim();
        // Blank or whitespace-only input is ignored, since trim leaves it empty.
        if (TextUtils.isEmpty(hanZi)) return;
        // The trimmed text is appended as the query value and is also passed separately to
        // SearchActivity.
        String url = "https://dict.example/chineseCharacter?value=" + hanZi;
        SearchActivity.startWebPageWithHanZi(this, url, true, 7, hanZi);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tvSearch:
                searchCharacter();
                break;
        }
    }

    public void onViewClicked() {
        et_search.setText("");
    }
}
