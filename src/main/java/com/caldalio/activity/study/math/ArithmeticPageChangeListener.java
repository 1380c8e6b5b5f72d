package com.caldalio.activity.study.math;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the index of the grade page being shown.
 */
class ArithmeticPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ArithmeticActivity activity;

    ArithmeticPageChangeListener(ArithmeticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes and programmatic page changes both land here, keeping the index in step with the
        // pager.
        activity.selectedIndex = position;
    }
}
