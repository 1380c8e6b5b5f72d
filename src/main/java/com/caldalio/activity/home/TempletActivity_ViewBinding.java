/*
 * Binds TempletActivity's title, TabLayout and ViewPager fields and attaches a click listener to
 * btn_back. unbind nulls those three fields, detaches the listener and throws
 * IllegalStateException if called twice.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

public class TempletActivity_ViewBinding implements Unbinder {
  private TempletActivity target;

  private View backView;

  public TempletActivity_ViewBinding(TempletActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, so these activity fields are set once construction completes.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new TempletClickListener(this, target));
  }

  @Override
  public void unbind() {
    TempletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tab_layout = null;
    target.view_pager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
