/*
 * Keeps the two home tab icons in step with the pager by setting the fragment's tab fields
 * directly. Only onPageSelected acts; the scroll callbacks are empty.
 */
package com.caldalio.fragment.foregin;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
  final ForeignHomeFragment fragment;

  PageChangeListener(ForeignHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    Log.e("33", "onPageSelected" + position);
    // Any page other than 0 selects the right tab, which matches the two-page adapter. For
    // example, position 1 clears the left icon and selects the right one.
    if (position == 0) {
      fragment.ivHomeTabLeft.setSelected(true);
      fragment.ivHomeTabRight.setSelected(false);
    } else {
      fragment.ivHomeTabLeft.setSelected(false);
      fragment.ivHomeTabRight.setSelected(true);
    }
  }
}
