package com.caldalio.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the fragment's currentIndex on the page shown, for the "more" button.
 */
class NewFodderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final NewFodderFragment fragment;

    NewFodderPageChangeListener(NewFodderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Writes the fragment's field directly, so currentIndex only follows the pager after a
        // page change.
        fragment.currentIndex = position;
    }
}
