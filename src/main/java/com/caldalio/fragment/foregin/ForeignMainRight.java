/*
 * Right page of the home pager with three entries: search, banner printing and document printing.
 * ForeignMainRight_ViewBinding routes each entry's click to onLayoutNoteClicked, and the other
 * hooks are empty.
 */
package com.caldalio.fragment.foregin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.SearchActivity;

public class ForeignMainRight extends BaseFragment {
    public ForeignMainRight() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_note_main2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    /**
     * Only the search entry builds an Intent: a page address under KEY_URL and false under
     * KEY_TITLE, read by SearchActivity. The banner and doc entries launch by class. Unlisted ids
     * are ignored.
     */
    public void onLayoutNoteClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_search:
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("KEY_URL", "https://guide.example/guideindex");
                intent.putExtra("KEY_TITLE", false);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.layout_banner:
                ActivityUtils.startActivity(BannerPrintActivity.class);
                break;
            case R.id.layout_doc:
                ActivityUtils.startActivity(DocPrintActivity.class);
                break;
        }
    }
}
