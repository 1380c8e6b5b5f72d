/*
 * Gives adapter position 0 three spans and every other position one, so in a 3-span grid item 0
 * fills a row alone.
 */
package com.caldalio.fragment.home;

import androidx.recyclerview.widget.GridLayoutManager;

class FirstRowSpanLookup extends GridLayoutManager.SpanSizeLookup {

    final FragmentIndex fragment;

    FirstRowSpanLookup(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == 0){
            return 3;
        }
        return 1;
    }
}
