/*
 * Handles the tool panel's edit button. It reports a MobclickAgent analytics event on every click,
 * then opens LabelActivity only when UserPrefs reports a logged-in user.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

import com.caldalio.activity.home.LabelActivity;
import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class LabelClickListener implements View.OnClickListener {
    final ToolPanelAdapter.ToolPanelViewHolder holder;
    final ToolPanelAdapter owner;

    LabelClickListener(ToolPanelAdapter.ToolPanelViewHolder toolPanelViewHolder, ToolPanelAdapter adapter) {
        this.holder = toolPanelViewHolder;
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // The event is logged before the login check, so clicks that open nothing are still
        // counted.
        MobclickAgent.onEvent(owner.activity, "tool-zhitiaobianji");
        if(UserPrefs.isLoggedIn(owner.activity)) {
            LabelActivity.start(owner.activity);
        }
    }
}
