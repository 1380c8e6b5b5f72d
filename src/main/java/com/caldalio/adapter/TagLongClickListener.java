/*
 * Long-click handler in SourceTagAdapter that logs the clicked view's id, then uses that id as an
 * index into the adapter's tags and sends a deleteTag request for that tag. It returns false, so
 * the long press is not reported as consumed.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.network.ApiClient2;
import com.quavanex.baselibrary.tool.LogUtils;

class TagLongClickListener implements View.OnLongClickListener {
    final SourceTagAdapter adapter;

    TagLongClickListener(SourceTagAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        LogUtils.log(v.getId() + "");
        // The view id must be a valid index into adapter.tags, or get throws.
        ApiClient2.getInstance().deleteTag(adapter.tags.get(v.getId()).getId(), new TagDeleteCallback(this));
        return false;
    }
}
