/*
 * Binds MathFormMulaActivity's views from the inflated layout. The constructor looks up each
 * required view, fails if one is absent, stores it in the activity's fields and attaches debounced
 * listeners for the title and back views. Both listeners call onViewClicked. unbind reverses this
 * work and may run only once.
 */
package com.caldalio.activity.study.math;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

public class MathFormMulaActivity_ViewBinding implements Unbinder {
  private MathFormMulaActivity target;

  private View textTitleView;

  private View backView;

  public MathFormMulaActivity_ViewBinding(final MathFormMulaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.text_title, "field 'text_title' and method 'onViewClicked'");
    target.text_title = Utils.castView(view, R.id.text_title, "field 'text_title'", TextView.class);
    // Kept so that unbind can detach the listener later.
    textTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class in one step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.fodderViewpager = Utils.findRequiredViewAsType(source, R.id.fodder_viewpager, "field 'fodderViewpager'", ViewPager.class);
    // The back view only gets a listener and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MathFormMulaActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.text_title = null;
    target.tabLayout = null;
    target.fodderViewpager = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to target.
    textTitleView.setOnClickListener(null);
    textTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
