/*
 * Routes taps on search results. Logged-in users open the details screen for the tapped poem by
 * its title URI, and everyone else is sent to the login screen. Long presses are not handled.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.adapter.recycler.RecyclerAdapter;
import com.caldalio.entity.Poetry;
import com.caldalio.utils.UserPrefs;

class PoemSearchItemClickListener implements RecyclerAdapter.ItemClickCallback {
    final PoemSearchResultListActivity activity;

    PoemSearchItemClickListener(PoemSearchResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (UserPrefs.isLoggedIn()) {
            // The adapter position indexes the activity's poems list directly, so that list must
            // stay in the same order as the adapter's rows.
            final Poetry poetry = activity.poems.get(position);
            LearnChineseDetailsActivity.start(activity, poetry.getTitle_uri());
        } else {
            ActivityUtils.startActivity(LoginNewActivity.class);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
