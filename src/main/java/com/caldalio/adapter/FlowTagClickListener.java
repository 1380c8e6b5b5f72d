/*
 * Click handler for one tag view in TagFlowAdapter that keeps a single selection: it clears the
 * previous view's selected state and colour, stores the clicked view's id, view and text in the
 * adapter's shared fields, highlights the new tag, and reports the tag text to the adapter's
 * listener.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.TextView;

import com.caldalio.R;

class FlowTagClickListener implements View.OnClickListener {
    final TagFlowAdapter owner;
    final TextView textView;
    final String tag;

    FlowTagClickListener(TagFlowAdapter owner, TextView textView, String tag) {
        this.owner = owner;
        this.textView = textView;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (owner.selectedView != null) {
            owner.selectedView.setSelected(false);
            owner.selectedText.setTextColor(owner.context.getResources().getColor(R.color.text_color_363636));
        }
        owner.selectedId = v.getId();
        v.setSelected(true);
        owner.selectedView = v;
        owner.selectedText = textView;
        textView.setTextColor(owner.context.getResources().getColor(R.color.yellow));
        // The listener must have been set with setOnTagClickListener before any click.
        owner.listener.onTagClick(tag);
    }
}
