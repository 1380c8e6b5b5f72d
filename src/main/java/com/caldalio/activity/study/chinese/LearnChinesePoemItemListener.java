/*
 * Opens the detail screen for a tapped poem in LearnChineseListActivity, sending users who are not
 * logged in to the login screen instead.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.adapter.recycler.RecyclerAdapter;
import com.caldalio.entity.Poetry;
import com.caldalio.utils.UserPrefs;

class LearnChinesePoemItemListener implements RecyclerAdapter.ItemClickCallback {
    final LearnChineseListActivity activity;

    LearnChinesePoemItemListener(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (UserPrefs.isLoggedIn()) {
            // position indexes activity.poetries directly, so the adapter has to be backed by that
            // same list in the same order.
            Poetry poetry = activity.poetries.get(position);
            LearnChineseDetailsActivity.start(activity, poetry.getTitle_uri());
        } else {
            // The tapped poem is not remembered, so after logging in the user must tap it again.
            ActivityUtils.startActivity(LoginNewActivity.class);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
