/*
 * Left page of the home pager: a set of entry views, each opening a feature screen. Clicks reach
 * onLayoutNoteClicked through the six debounced listeners that ForeignMainLeft_ViewBinding
 * attaches. Its data and view setup hooks do nothing.
 */
package com.caldalio.fragment.foregin;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.ActivityTagNew;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.StickyActivity;
import com.caldalio.activity.home.TodoListActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.constant.Constants;

public class ForeignMainLeft extends BaseFragment {

    public ForeignMainLeft() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_note_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
    }

    /**
     * Maps the clicked view's id to a screen, and ids not listed are ignored. The time and history
     * entries use the target activities' static start helpers, passing the inherited activity as
     * context. The other four launch by class through ActivityUtils. A new entry needs both a case
     * here and a listener in the binding.
     */
    public void onLayoutNoteClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_time:
                ActivityTagNew.start(activity);
                break;
            case R.id.layout_label_paper:
                ActivityUtils.startActivity(LabelActivity.class);
                break;
            case R.id.layout_history:
                // Passes Constants.SCAN_HISTORY_TYPE to ScanHistoryActivity.start along with the
                // context.
                ScanHistoryActivity.start(activity, Constants.SCAN_HISTORY_TYPE);
                break;
            case R.id.layout_todo_list:
                ActivityUtils.startActivity(TodoListActivity.class);
                break;
            case R.id.layout_image_edit:
                ActivityUtils.startActivity(ImageEditingActivity.class);
                break;
            case R.id.layout_sticky:
                ActivityUtils.startActivity(StickyActivity.class);
                break;
        }
    }
}
