/*
 * Forwards a tap on an icon to IconAdapter's listener with the clicked view and the icon's
 * drawable id, and does nothing while no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

class IconClickListener implements View.OnClickListener {
    final IconAdapter adapter;
    final Integer iconId;

    IconClickListener(IconAdapter adapter, Integer iconId) {
        this.adapter = adapter;
        this.iconId = iconId;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, iconId);
        }
    }
}
