/*
 * Connects CropNewActivity to its layout. Each required id is found in source, cast and stored
 * into the activity's fields. Four clickable views, tv_edit_complete, tv_search, layoutRotate and
 * ivClose, get listeners that all call the activity's single onClick. Keeping those four views in
 * private fields lets unbind remove their listeners after nulling the activity fields, so the
 * views no longer point back to the activity through them.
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

public class CropNewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second release.
   */
  private CropNewActivity target;

  private View viewEditComplete;

  private View viewTvSearch;

  private View viewBack;

  private View viewLayoutRotate;

  public CropNewActivity_ViewBinding(final CropNewActivity target, View source) {
    this.target = target;

    View view;
    target.cropImage = Utils.findRequiredViewAsType(source, R.id.cropImage, "field 'cropImage'", CropImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // CropNewActivity.initData makes tv_edit_complete visible and hides tv_search, so this is the
    // confirm control the user actually sees.
    view = Utils.findRequiredView(source, R.id.tv_edit_complete, "field 'tv_edit_complete' and method 'onClick'");
    target.tv_edit_complete = Utils.castView(view, R.id.tv_edit_complete, "field 'tv_edit_complete'", TextView.class);
    viewEditComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // ivClose has no matching field on the activity; only its click listener is bound, and onClick
    // handles it by finishing.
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
    CropNewActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImage = null;
    target.tvTip = null;
    target.tv_edit_complete = null;
    target.tv_search = null;
    target.iv_rote = null;
    target.layoutRotate = null;

    viewEditComplete.setOnClickListener(null);
    viewEditComplete = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLayoutRotate.setOnClickListener(null);
    viewLayoutRotate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
