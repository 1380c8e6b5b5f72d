/*
 * Connects ArithmeticActivity's layout to its fields. The constructor looks up each required id in
 * source, assigns the title, tab layout and pager fields, and attaches a listener to the back
 * view. unbind undoes this once, clearing the fields and the listener; a second call throws
 * IllegalStateException because activity is already null.
 */
package com.caldalio.activity.study.math;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

public class ArithmeticActivity_ViewBinding implements Unbinder {
  private ArithmeticActivity activity;

  /**
   * Kept only so unbind can detach the back view's listener, since the activity has no field for
   * it.
   */
  private View pageView;

  public ArithmeticActivity_ViewBinding(ArithmeticActivity activity, View source) {
    this.activity = activity;

    activity.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    activity.fodderViewpager = Utils.findRequiredViewAsType(source, R.id.fodder_viewpager, "field 'fodderViewpager'", ViewPager.class);
    pageView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    pageView.setOnClickListener(new ArithmeticViewClickListener(this, activity));
  }

  @Override
  public void unbind() {
    ArithmeticActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing activity first marks the binding as released before the fields are nulled.
    this.activity = null;

    activity.text_title = null;
    activity.tabLayout = null;
    activity.fodderViewpager = null;

    pageView.setOnClickListener(null);
    pageView = null;
  }
}
