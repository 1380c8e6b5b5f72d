/*
 * Connects a ViewReturnDetail to the TextViews inside its view hierarchy and later releases them.
 * The constructor looks up eleven views by id and writes them into the target's fields, and unbind
 * sets those fields back to null. unbind may run only once per binding.
 */
package com.caldalio.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ViewReturnDetail_ViewBinding implements Unbinder {
  private ViewReturnDetail target;

  public ViewReturnDetail_ViewBinding(ViewReturnDetail target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not a
    // TextView, so a layout missing any of these ids fails at construction.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRetrun = Utils.findRequiredViewAsType(source, R.id.tv_retrun, "field 'tvRetrun'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvAdress2 = Utils.findRequiredViewAsType(source, R.id.tv_adress2, "field 'tvAdress2'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewReturnDetail target = this.target;
    // this.target is cleared before the fields, so any later call finds null and throws instead of
    // clearing them a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvContact = null;
    target.tvId = null;
    target.tvName = null;
    target.tvAdress = null;
    target.tvContent = null;
    target.tvRetrun = null;
    target.tvExchange = null;
    target.tvReason = null;
    target.tvMark = null;
    target.tvAdress2 = null;
  }
}
