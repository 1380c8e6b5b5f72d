/*
 * Handles the tool panel's tag-print button. For a logged-in user only, it logs an analytics event
 * and opens TagSizeActivity.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

import com.caldalio.activity.TagSizeActivity;
import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class TagPrintClickListener implements View.OnClickListener {
    final ToolPanelAdapter.ToolPanelViewHolder holder;
    final ToolPanelAdapter owner;

    TagPrintClickListener(ToolPanelAdapter.ToolPanelViewHolder toolPanelViewHolder, ToolPanelAdapter adapter) {
        this.holder = toolPanelViewHolder;
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // Unlike the edit and print listeners, the event is logged only inside the login check, so
        // clicks from logged-out users are not counted.
        if(UserPrefs.isLoggedIn(owner.activity)) {
            MobclickAgent.onEvent(owner.activity, "tool-biaoqiandayin");
            TagSizeActivity.start(owner.activity);
        }
    }
}
