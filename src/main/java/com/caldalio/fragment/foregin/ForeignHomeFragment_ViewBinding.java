/*
 * Wires ForeignHomeFragment's layout to its fields and click handling through ButterKnife. The
 * constructor looks up each view by id, assigns the fragment's fields, and attaches one debounced
 * listener per clickable view. Each of those listeners calls onViewClicked. unbind reverses this
 * by nulling the fragment fields and detaching the listeners. The clickable views are held in
 * fields so unbind can reach them.
 */
package com.caldalio.fragment.foregin;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ForeignHomeFragment_ViewBinding implements Unbinder {
  private ForeignHomeFragment target;

  private View imageHeadView;

  private View deviceButtonView;

  private View userButtonView;

  public ForeignHomeFragment_ViewBinding(final ForeignHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the string names the field in that error.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ivHomeTabLeft = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_left, "field 'ivHomeTabLeft'", ImageView.class);
    target.ivHomeTabRight = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_right, "field 'ivHomeTabRight'", ImageView.class);
    target.ivPrinterStatus = Utils.findRequiredViewAsType(source, R.id.iv_printer_status, "field 'ivPrinterStatus'", ImageView.class);
    // image_head is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.image_head, "field 'image_head' and method 'onViewClicked'");
    target.image_head = Utils.castView(view, R.id.image_head, "field 'image_head'", ImageView.class);
    imageHeadView = view;
    view.setOnClickListener(new HeadClickListener(this, target));
    // tv_device_set and tv_user_set are click targets only, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_device_set, "method 'onViewClicked'");
    deviceButtonView = view;
    view.setOnClickListener(new DeviceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_set, "method 'onViewClicked'");
    userButtonView = view;
    view.setOnClickListener(new UserClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForeignHomeFragment target = this.target;
    // A null target marks bindings already released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.ivHomeTabLeft = null;
    target.ivHomeTabRight = null;
    target.ivPrinterStatus = null;
    target.image_head = null;

    // Detaching listeners drops the listeners' references to the fragment held by these views.
    imageHeadView.setOnClickListener(null);
    imageHeadView = null;
    deviceButtonView.setOnClickListener(null);
    deviceButtonView = null;
    userButtonView.setOnClickListener(null);
    userButtonView = null;
  }
}
