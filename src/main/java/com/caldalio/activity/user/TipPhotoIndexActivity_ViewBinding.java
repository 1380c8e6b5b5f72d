/*
 * Binds TipPhotoIndexActivity's views. It looks up the title and the seven CommonItemView rows,
 * stores them in the activity's fields, and gives each row plus the back image its own click
 * listener class. Each clickable view is also kept here so unbind can remove its listener. unbind
 * clears the activity's fields and these references, and may be called only once.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.widget.CommonItemView;
import com.caldalio.R;

public class TipPhotoIndexActivity_ViewBinding implements Unbinder {
  private TipPhotoIndexActivity target;

  private View viewHowtoUse;
  private View viewPage;
  private View viewFontSize;
  private View viewNoDevice;
  private View viewPrintWhite;
  private View viewNoPrint;
  private View viewPrintBlack;
  private View viewBack;

  /**
   * The lookups run in layout order and throw at the first missing or mistyped view. A failure
   * leaves the earlier fields already set.
   */
  public TipPhotoIndexActivity_ViewBinding(TipPhotoIndexActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    View view;
    // Each row is looked up once as a plain View for the listener, then castView checks it is a
    // CommonItemView before storing it in the activity.
    view = Utils.findRequiredView(source, R.id.item_howto_use, "field 'itemHowtoUse' and method 'onViewClicked'");
    // castView throws if the view has another type, using the quoted field description in the
    // message.
    target.itemHowtoUse = Utils.castView(view, R.id.item_howto_use, "field 'itemHowtoUse'", CommonItemView.class);
    viewHowtoUse = view;
    view.setOnClickListener(new TipPhotoIndexClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.item_page, "field 'itemPage' and method 'onViewClicked'");
    target.itemPage = Utils.castView(view, R.id.item_page, "field 'itemPage'", CommonItemView.class);
    viewPage = view;
    view.setOnClickListener(new TipPhotoIndexClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.item_font_size, "field 'itemFontSize' and method 'onViewClicked'");
    target.itemFontSize = Utils.castView(view, R.id.item_font_size, "field 'itemFontSize'", CommonItemView.class);
    viewFontSize = view;
    view.setOnClickListener(new TipPhotoIndexClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.item_no_device, "field 'itemNoDevice' and method 'onViewClicked'");
    target.itemNoDevice = Utils.castView(view, R.id.item_no_device, "field 'itemNoDevice'", CommonItemView.class);
    viewNoDevice = view;
    view.setOnClickListener(new TipPhotoIndexClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.item_print_white, "field 'itemPrintWhite' and method 'onViewClicked'");
    target.itemPrintWhite = Utils.castView(view, R.id.item_print_white, "field 'itemPrintWhite'", CommonItemView.class);
    viewPrintWhite = view;
    view.setOnClickListener(new TipPhotoIndexClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.item_no_print, "field 'itemNoPrint' and method 'onViewClicked'");
    target.itemNoPrint = Utils.castView(view, R.id.item_no_print, "field 'itemNoPrint'", CommonItemView.class);
    viewNoPrint = view;
    view.setOnClickListener(new TipPhotoIndexClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.item_print_black, "field 'itemPrintBlack' and method 'onViewClicked'");
    target.itemPrintBlack = Utils.castView(view, R.id.item_print_black, "field 'itemPrintBlack'", CommonItemView.class);
    viewPrintBlack = view;
    view.setOnClickListener(new TipPhotoIndexFirstClickListener(this, target));
    // The back image gets a listener but no activity field, which is why unbind clears only the
    // binding's reference to it.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new TipPhotoIndexSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    TipPhotoIndexActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The eight view fields on the activity are cleared, so it stops holding the layout after
    // unbinding.
    target.textTitle = null;
    target.itemHowtoUse = null;
    target.itemPage = null;
    target.itemFontSize = null;
    target.itemNoDevice = null;
    target.itemPrintWhite = null;
    target.itemNoPrint = null;
    target.itemPrintBlack = null;

    // Listeners are removed before the references are dropped, because the listeners were built
    // around the activity.
    viewHowtoUse.setOnClickListener(null);
    viewHowtoUse = null;
    viewPage.setOnClickListener(null);
    viewPage = null;
    viewFontSize.setOnClickListener(null);
    viewFontSize = null;
    viewNoDevice.setOnClickListener(null);
    viewNoDevice = null;
    viewPrintWhite.setOnClickListener(null);
    viewPrintWhite = null;
    viewNoPrint.setOnClickListener(null);
    viewNoPrint = null;
    viewPrintBlack.setOnClickListener(null);
    viewPrintBlack = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
