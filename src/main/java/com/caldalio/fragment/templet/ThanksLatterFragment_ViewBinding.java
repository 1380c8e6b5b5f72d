/*
 * Connects ThanksLatterFragment's recycler_view field to the view with id recycler_view in the
 * inflated layout, and releases it on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ThanksLatterFragment_ViewBinding implements Unbinder {
  private ThanksLatterFragment target;

  public ThanksLatterFragment_ViewBinding(ThanksLatterFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with that id or the view is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThanksLatterFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
