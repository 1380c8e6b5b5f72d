/*
 * Connects ConvenientFragment's recycler_view field to the view with id recycler_view in the
 * inflated layout, and releases that reference on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ConvenientFragment_ViewBinding implements Unbinder {
  private ConvenientFragment target;

  public ConvenientFragment_ViewBinding(ConvenientFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or the view is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConvenientFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
