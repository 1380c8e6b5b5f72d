/*
 * Connects FavoriteChineseFragment to its inflated layout. The constructor looks up each view by
 * id, writes it into the fragment's fields and attaches click listeners to the two buttons. unbind
 * undoes all of this. The fragment reads those fields only after construction, and unbind may run
 * only once.
 */
package com.caldalio.fragment.favorite;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class FavoriteChineseFragment_ViewBinding implements Unbinder {
  private FavoriteChineseFragment target;

  /**
   * Kept so that unbind can detach the poems button's listener after the fragment's own field has
   * been nulled.
   */
  private View poemsView;

  private View compositionView;

  @UiThread
  public FavoriteChineseFragment_ViewBinding(final FavoriteChineseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view has a different type.
    // The quoted string names the field in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_zuowen = Utils.findRequiredViewAsType(source, R.id.recycler_view_zuowen, "field 'recycler_view_zuowen'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // The button is first fetched as a plain View, so one reference serves both the cast field and
    // the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_poems, "field 'btn_poems' and method 'OnClick'");
    target.btn_poems = Utils.castView(view, R.id.btn_poems, "field 'btn_poems'", Button.class);
    poemsView = view;
    view.setOnClickListener(new PoemsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnComposition, "field 'btnComposition' and method 'OnClick'");
    target.btnComposition = Utils.castView(view, R.id.btnComposition, "field 'btnComposition'", Button.class);
    compositionView = view;
    view.setOnClickListener(new CompositionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteChineseFragment target = this.target;
    // On a second unbind, target is already null and the method throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.recycler_view_zuowen = null;
    target.layNoData = null;
    target.btn_poems = null;
    target.btnComposition = null;

    // Detaching the listeners drops the buttons' references to the listener objects, which in turn
    // hold the binding and the fragment.
    poemsView.setOnClickListener(null);
    poemsView = null;
    compositionView.setOnClickListener(null);
    compositionView = null;
  }
}
