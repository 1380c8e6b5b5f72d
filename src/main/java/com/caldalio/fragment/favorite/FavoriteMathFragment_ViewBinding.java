/*
 * Writes the recycler_view and layNoData views from the math fragment's layout into its fields,
 * and nulls them again on unbind.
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

public class FavoriteMathFragment_ViewBinding implements Unbinder {
  private FavoriteMathFragment target;

  @UiThread
  public FavoriteMathFragment_ViewBinding(FavoriteMathFragment target, View source) {
    this.target = target;

    // The view with id recycler_view is stored in mRecyclerView. A missing view, or one of another
    // type, makes this call throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteMathFragment target = this.target;
    // A second call to unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layNoData = null;
  }
}
