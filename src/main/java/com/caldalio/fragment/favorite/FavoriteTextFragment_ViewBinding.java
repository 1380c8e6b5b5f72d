/*
 * Looks up FavoriteTextFragment's refresh layout, list, image viewer and empty-state layout in its
 * inflated view and stores them in its fields. unbind nulls all four. initData calls methods on
 * the first three, so this binding must run first.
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
import com.lzy.imagepicker.watcher.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteTextFragment_ViewBinding implements Unbinder {
  private FavoriteTextFragment target;

  @UiThread
  public FavoriteTextFragment_ViewBinding(FavoriteTextFragment target, View source) {
    this.target = target;

    // The view with this id must be a SmartRefreshLayout, because the fragment calls methods of
    // that concrete type, such as setEnableRefresh. Any other type makes the lookup throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.image_watcher = Utils.findRequiredViewAsType(source, R.id.image_watcher, "field 'image_watcher'", ImageWatcher.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTextFragment target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.image_watcher = null;
    target.layNoData = null;
  }
}
