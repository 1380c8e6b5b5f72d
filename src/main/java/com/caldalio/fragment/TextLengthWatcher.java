/*
 * Keeps BannerFragment in step with its edit text: on each change it stores the text, shows its
 * length against 30 and renders the preview again.
 */
package com.caldalio.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.ResourceUtils;

class TextLengthWatcher implements TextWatcher {
    final BannerFragment fragment;

    TextLengthWatcher(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.text = s.toString();
        fragment.tvTextLength.setText(fragment.text.length() + "/30");
        // Example: 12 characters show "12/30" in gray. Only exactly 30 turns red; any other
        // length, including more than 30, stays gray.
        if (fragment.text.length() != 30) {
            fragment.tvTextLength.setTextColor(ResourceUtils.getColor(fragment.activity, R.color.textGray));
        } else {
            fragment.tvTextLength.setTextColor(Color.RED);
        }
        fragment.renderText(fragment.text);
    }
}
