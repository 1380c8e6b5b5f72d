/*
 * Page listener for ActivityZoomPhoto's pager: each selected index is stored in currentPosition
 * first, then the count label is refreshed from getCountText.
 */
package com.caldalio.activity;

import androidx.viewpager.widget.ViewPager;

class ZoomPhotoPageListener extends ViewPager.SimpleOnPageChangeListener {
    final ActivityZoomPhoto activity;

    ZoomPhotoPageListener(ActivityZoomPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.currentPosition = position;
        this.activity.tvshowCount.setText(this.activity.getCountText());
    }
}
