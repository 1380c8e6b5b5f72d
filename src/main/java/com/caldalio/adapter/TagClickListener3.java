/*
 * Makes the tapped tag the single selection in a TagFlowAdapter2. The previous tag is deselected
 * and its text reset to the normal colour. The new tag is selected, highlighted and stored as the
 * adapter's selection, and its text is sent to the tag listener.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.TextView;

import com.caldalio.R;

class TagClickListener3 implements View.OnClickListener {
    final TagFlowAdapter2 owner;
    final TextView textView;
    final String tag;

    TagClickListener3(TagFlowAdapter2 adapter, TextView textView, String tag) {
        this.owner = adapter;
        this.textView = textView;
        this.tag = tag;
    }

    public void onClick(View view) {
        if (this.owner.selectedView != null) {
            this.owner.selectedView.setSelected(false);
            this.owner.selectedTextView.setTextColor(this.owner.context.getResources().getColor(R.color.text_color_1));
        }

        // The view id is the tag's index in the list, as assigned by createTagView.
        this.owner.selectedId = view.getId();
        view.setSelected(true);
        this.owner.selectedView = view;
        this.owner.selectedTextView = this.textView;
        this.textView.setTextColor(this.owner.context.getResources().getColor(R.color.lan));
        this.owner.listener.onTagSelected(this.tag);
    }
}
