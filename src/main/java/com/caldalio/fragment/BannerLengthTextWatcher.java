/*
 * Keeps the fragment's row list and joined content in step with typing. Each edit in a row's text
 * field stores the new text at that row's index, then rebuilds the concatenated content.
 */
package com.caldalio.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class BannerLengthTextWatcher implements TextWatcher {
    final BannerLengthFragment fragment;
    final View getView;

    BannerLengthTextWatcher(BannerLengthFragment bannerLengthFragment, View view) {
        this.fragment = bannerLengthFragment;
        this.getView = view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The watched view's id is the row index, so typing in a row also marks that row as
        // focused.
        this.fragment.focusedIndex = this.getView.getId();
        this.fragment.texts.set(this.getView.getId(), charSequence.toString());
        // Content is cleared and rebuilt from every row in order; rows ["ab", "", "c"] give "abc".
        this.fragment.content.delete(0, this.fragment.content.length());
        for (int i4 = 0; i4 < this.fragment.texts.size(); i4++) {
            this.fragment.content.append(this.fragment.texts.get(i4));
        }
        if (this.fragment.entity.getWordCount() != 0) {
            // results are not used
            charSequence.length();
            this.fragment.entity.getWordCount();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
