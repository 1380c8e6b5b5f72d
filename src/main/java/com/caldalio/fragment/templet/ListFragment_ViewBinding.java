/*
 * Connects ListFragment's recycler_view field to the view with id recycler_view in the inflated
 * layout, and releases it on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ListFragment_ViewBinding implements Unbinder {
  private ListFragment target;

  public ListFragment_ViewBinding(ListFragment target, View source) {
    this.target = target;

    // Throws if that id is missing from the layout or the view is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
