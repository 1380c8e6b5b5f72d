/*
 * Wires ReturnCardActivity's layout to the activity's fields and click targets. The constructor
 * looks up every view by id, stores it in the activity's package-visible fields, and attaches
 * listeners to the submit, return, exchange and back views. The four clickable views are also kept
 * here so that unbind can detach their listeners after nulling every field it set. The constructor
 * needs an inflated source view, and unbind may run only once.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.widget.CommonEditIView;

public class ReturnCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ReturnCardActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three View fields serve the
   * same purpose.
   */
  private View textRightView;

  private View backView;

  private View returnView;

  private View exchangeView;

  public ReturnCardActivity_ViewBinding(final ReturnCardActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message. A layout missing any of these views therefore fails at bind time rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.textRight, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.textRight, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new ReturnCardClickListener1(this, target));
    target.itemID = Utils.findRequiredViewAsType(source, R.id.itemID, "field 'itemID'", CommonEditIView.class);
    target.itemOrderId = Utils.findRequiredViewAsType(source, R.id.itemOrderId, "field 'itemOrderId'", CommonEditIView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", CommonEditIView.class);
    target.itemContact = Utils.findRequiredViewAsType(source, R.id.itemContact, "field 'itemContact'", CommonEditIView.class);
    target.itemReturnReason = Utils.findRequiredViewAsType(source, R.id.itemReturnReason, "field 'itemReturnReason'", CommonEditIView.class);
    view = Utils.findRequiredView(source, R.id.tvRetrun, "field 'tvRetrun' and method 'onViewClicked'");
    target.tvRetrun = Utils.castView(view, R.id.tvRetrun, "field 'tvRetrun'", TextView.class);
    returnView = view;
    // Each clickable view gets its own listener object, built with this binding and the activity.
    view.setOnClickListener(new ReturnCardClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new ReturnCardClickListener3(this, target));
    target.itemReturnAdress = Utils.findRequiredViewAsType(source, R.id.itemReturnAdress, "field 'itemReturnAdress'", CommonEditIView.class);
    target.itemMark = Utils.findRequiredViewAsType(source, R.id.itemMark, "field 'itemMark'", CommonEditIView.class);
    target.layoutCard1 = Utils.findRequiredViewAsType(source, R.id.layoutCard1, "field 'layoutCard1'", LinearLayout.class);
    target.layoutCard2 = Utils.findRequiredViewAsType(source, R.id.layoutCard2, "field 'layoutCard2'", LinearLayout.class);
    // The back view is bound only for its click listener; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ReturnCardClickListener4(this, target));
  }

  @Override
  public void unbind() {
    ReturnCardActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textRight = null;
    target.itemID = null;
    target.itemOrderId = null;
    target.itemName = null;
    target.itemContact = null;
    target.itemReturnReason = null;
    target.tvRetrun = null;
    target.tvExchange = null;
    target.itemReturnAdress = null;
    target.itemMark = null;
    target.layoutCard1 = null;
    target.layoutCard2 = null;

    // Clearing each listener stops further clicks from reaching the activity after its fields have
    // been nulled above.
    textRightView.setOnClickListener(null);
    textRightView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
