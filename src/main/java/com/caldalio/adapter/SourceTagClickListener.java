/*
 * Selects one SourceTagAdapter chip per tap. The chip highlighted before is reset through the
 * adapter's shared fields; the tapped chip is then marked selected, coloured yellow and reported
 * by its tag name.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.TextView;

import com.caldalio.R;

class SourceTagClickListener implements View.OnClickListener {
    final SourceTagAdapter owner;
    final TextView textView;
    final String tag;

    SourceTagClickListener(SourceTagAdapter owner, TextView textView, String tag) {
        this.owner = owner;
        this.textView = textView;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // These fields are null until the first tap, so the first selection has nothing to reset.
        if (owner.selectedView != null) {
            owner.selectedView.setSelected(false);
            owner.selectedText.setTextColor(owner.context.getResources().getColor(R.color.text_color_363636));
        }
        owner.selectedId = v.getId();
        v.setSelected(true);
        owner.selectedView = v;
        owner.selectedText = textView;
        textView.setTextColor(owner.context.getResources().getColor(R.color.yellow));
        owner.listener.onTagSelected(tag);
    }
}
