/*
 * Binds the search-result screen's views into the activity with ButterKnife, and attaches a click
 * listener object to each of the six clickable views. Each clickable view is also kept in a
 * private field of this binding, which is what lets unbind detach its listener later. unbind
 * clears the activity fields, removes every listener, drops the kept views and forgets the target,
 * so it works only once.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Kept only so that unbind can remove the listener; the same holds for the other five view
   * fields below.
   */
  private View reStartCameraView;

  private View addFontView;

  private View reduceFontView;

  private View backView;

  private View saveToErrorView;

  private View printView;

  /**
   * Lookups throw if an id is missing, and castView also throws if the view is not of the
   * requested type. Each listener object receives both this binding and the activity.
   */
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView followed by castView is used here because the same view is needed both as
    // an activity field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.layout_re_start_camera, "field 'layoutReStartCamera' and method 'onClick'");
    target.layoutReStartCamera = Utils.castView(view, R.id.layout_re_start_camera, "field 'layoutReStartCamera'", LinearLayout.class);
    reStartCameraView = view;
    view.setOnClickListener(new SearchResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_add_font, "field 'layoutAddFont' and method 'onClick'");
    target.layoutAddFont = Utils.castView(view, R.id.layout_add_font, "field 'layoutAddFont'", LinearLayout.class);
    addFontView = view;
    view.setOnClickListener(new SearchResultClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.layout_reduce_font, "field 'layoutReduceFont' and method 'onClick'");
    target.layoutReduceFont = Utils.castView(view, R.id.layout_reduce_font, "field 'layoutReduceFont'", LinearLayout.class);
    reduceFontView = view;
    view.setOnClickListener(new SearchResultClickListener2(this, target));
    target.ivReduceFont = Utils.findRequiredViewAsType(source, R.id.iv_reduce_font, "field 'ivReduceFont'", ImageView.class);
    target.ivAddFont = Utils.findRequiredViewAsType(source, R.id.iv_add_font, "field 'ivAddFont'", ImageView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'image_back' and method 'onClick'");
    target.image_back = Utils.castView(view, R.id.image_back, "field 'image_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SearchResultClickListener3(this, target));
    // layoutMark and ivPrint have no field in the activity, so they are only looked up and given a
    // listener here.
    view = Utils.findRequiredView(source, R.id.layoutMark, "method 'onClick'");
    saveToErrorView = view;
    view.setOnClickListener(new SearchResultClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ivPrint, "method 'onClick'");
    printView = view;
    view.setOnClickListener(new SearchResultClickListener5(this, target));
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // Clearing twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
    target.tv_title = null;
    target.layoutReStartCamera = null;
    target.layoutAddFont = null;
    target.layoutReduceFont = null;
    target.ivReduceFont = null;
    target.ivAddFont = null;
    target.ivMark = null;
    target.tv_content = null;
    target.image_back = null;

    // Listeners are removed as well as fields, so after unbind the views no longer hold listener
    // objects that reference the activity.
    reStartCameraView.setOnClickListener(null);
    reStartCameraView = null;
    addFontView.setOnClickListener(null);
    addFontView = null;
    reduceFontView.setOnClickListener(null);
    reduceFontView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveToErrorView.setOnClickListener(null);
    saveToErrorView = null;
    printView.setOnClickListener(null);
    printView = null;
  }
}
