/*
 * Connects the ViewBottomSize layout to its four FrameLayout fields and gives each one its own
 * listener class, built from this binding and the target. The raw views are kept here so that
 * unbind can detach their listeners after clearing the target fields. unbind may run only once.
 */
package com.draterel.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomSize_ViewBinding implements Unbinder {
  private ViewBottomSize target;

  /**
   * Held apart from target.layoutA4 so the listener can be removed after that field is nulled.
   */
  private View viewLayoutA4;

  private View viewLayoutA5;

  private View viewLayoutA6;

  private View viewLayoutCustom;

  public ViewBottomSize_ViewBinding(final ViewBottomSize target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if layoutA4 is missing under source or is not a
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.layoutA4, "field 'layoutA4' and method 'onViewClicked'");
    target.layoutA4 = Utils.castView(view, R.id.layoutA4, "field 'layoutA4'", FrameLayout.class);
    viewLayoutA4 = view;
    view.setOnClickListener(new SizeA4ClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layoutA5, "field 'layoutA5' and method 'onViewClicked'");
    target.layoutA5 = Utils.castView(view, R.id.layoutA5, "field 'layoutA5'", FrameLayout.class);
    viewLayoutA5 = view;
    view.setOnClickListener(new SizeA5ClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layoutA6, "field 'layoutA6' and method 'onViewClicked'");
    target.layoutA6 = Utils.castView(view, R.id.layoutA6, "field 'layoutA6'", FrameLayout.class);
    viewLayoutA6 = view;
    view.setOnClickListener(new SizeA6ClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layoutCustom, "field 'layoutCustom' and method 'onViewClicked'");
    target.layoutCustom = Utils.castView(view, R.id.layoutCustom, "field 'layoutCustom'", FrameLayout.class);
    viewLayoutCustom = view;
    view.setOnClickListener(new SizeCustomClickListener(this,target));
  }

  @Override
  public void unbind() {
    ViewBottomSize target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutA4 = null;
    target.layoutA5 = null;
    target.layoutA6 = null;
    target.layoutCustom = null;

    // Each stored view loses its listener, then the reference is dropped.
    viewLayoutA4.setOnClickListener(null);
    viewLayoutA4 = null;
    viewLayoutA5.setOnClickListener(null);
    viewLayoutA5 = null;
    viewLayoutA6.setOnClickListener(null);
    viewLayoutA6 = null;
    viewLayoutCustom.setOnClickListener(null);
    viewLayoutCustom = null;
  }
}
