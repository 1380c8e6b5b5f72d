package com.caldalio.activity.study.math;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the index of the subject type page being shown.
 */
class FormulaPageListener extends ViewPager.SimpleOnPageChangeListener {
    final MathFormMulaActivity activity;

    FormulaPageListener(MathFormMulaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change, by swipe or by code, updates the index, so it follows the pager.
        activity.currentPosition = position;
    }
}
