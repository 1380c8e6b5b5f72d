/*
 * Binds CropActivity's views from an inflated layout, wires its clickable views to one onClick
 * handler, and undoes all of it in unbind. The constructor looks each id up in source, casts the
 * view to the field's type and assigns it into the activity. For clickable ids it also keeps the
 * view in a private field, so unbind can later detach the listener. Each listener is a
 * DebouncingOnClickListener, so taps in quick succession are dropped before they reach onClick.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.CropImageView;

public class CropActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private CropActivity target;

  private View viewTvSearch;

  private View viewLayoutRotate;

  private View viewLayoutSearch;

  private View viewBack;

  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    View view;
    // The description strings only appear in the exception thrown when a required id is missing or
    // its view has the wrong type.
    target.cropImage = Utils.findRequiredViewAsType(source, R.id.cropImage, "field 'cropImage'", CropImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", ImageView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_rote = Utils.findRequiredViewAsType(source, R.id.iv_rote, "field 'iv_rote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutRotate, "field 'layoutRotate' and method 'onClick'");
    target.layoutRotate = Utils.castView(view, R.id.layoutRotate, "field 'layoutRotate'", LinearLayout.class);
    viewLayoutRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onClick'");
    target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close button is kept only for its listener; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CropActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImage = null;
    target.tvTip = null;
    target.tv_search = null;
    target.iv_rote = null;
    target.layoutRotate = null;
    target.layoutSearch = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLayoutRotate.setOnClickListener(null);
    viewLayoutRotate = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
