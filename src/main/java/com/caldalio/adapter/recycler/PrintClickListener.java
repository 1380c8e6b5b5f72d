/*
 * Handles the tool panel's print button. It logs an analytics event and, for a logged-in user
 * only, hands off to the adapter's onPrintClick.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class PrintClickListener implements View.OnClickListener {
    final ToolPanelAdapter.ToolPanelViewHolder holder;
    final ToolPanelAdapter owner;

    PrintClickListener(ToolPanelAdapter.ToolPanelViewHolder toolPanelViewHolder, ToolPanelAdapter adapter) {
        this.holder = toolPanelViewHolder;
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(owner.activity, "tool-paitidayin");
        if(UserPrefs.isLoggedIn(owner.activity)) {
            // onPrintClick is abstract in ToolPanelAdapter, so what printing does is defined by
            // the concrete subclass.
            owner.onPrintClick();
        }
    }
}
