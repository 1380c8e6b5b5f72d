/*
 * Fills FavoritePhotoFragment's grid, empty-state layout and refresh layout from its inflated
 * view, and nulls these fields again on unbind. It must run before initData, which calls methods
 * on recycler_view and refresh_layout.
 */
package com.caldalio.fragment.favorite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FavoritePhotoFragment_ViewBinding implements Unbinder {
  private FavoritePhotoFragment target;

  @UiThread
  public FavoritePhotoFragment_ViewBinding(FavoritePhotoFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // The found view must implement RefreshLayout, or findRequiredViewAsType throws.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritePhotoFragment target = this.target;
    // A repeated unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.layNoData = null;
    target.refresh_layout = null;
  }
}
