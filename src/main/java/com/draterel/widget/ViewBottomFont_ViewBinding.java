/*
 * Wires the views of a ViewBottomFont layout into its fields and attaches click listeners, then
 * undoes both on unbind. The constructor looks up each id under source and casts it to the field's
 * type. For each clickable view it keeps the raw View in a private field so unbind can later clear
 * its listener. Six views get listeners: four FrameLayouts that are also stored on the target,
 * plus flFontReduce and flFontAdd, which are bound for clicks only. unbind may run only once per
 * binding.
 */
package com.draterel.widget;

import com.caldalio.views.MySeekBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomFont_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private ViewBottomFont target;

  /**
   * Kept apart from target.layoutFontBold so unbind can still remove the listener after the target
   * field has been cleared.
   */
  private View viewLayoutFontBold;

  private View viewLayoutFontUnderLine;

  private View viewLayoutFontItalic;

  private View viewLayoutFontMidLine;

  /**
   * flFontReduce and flFontAdd have no field on the target, so these references are the only
   * handle for removing their listeners.
   */
  private View viewFlFontReduce;

  private View viewFlFontAdd;

  public ViewBottomFont_ViewBinding(final ViewBottomFont target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent under source
    // or has another type, so a layout missing any of these ids cannot be bound.
    target.seekbarFont = Utils.findRequiredViewAsType(source, R.id.seekbarFont, "field 'seekbarFont'", MySeekBar.class);
    target.ivFontBold = Utils.findRequiredViewAsType(source, R.id.ivFontBold, "field 'ivFontBold'", ImageView.class);
    // The view is looked up once, then both cast into the target field and given a listener that
    // receives this binding and the target.
    view = Utils.findRequiredView(source, R.id.layoutFontBold, "field 'layoutFontBold' and method 'onViewClicked'");
    target.layoutFontBold = Utils.castView(view, R.id.layoutFontBold, "field 'layoutFontBold'", FrameLayout.class);
    viewLayoutFontBold = view;
    view.setOnClickListener(new ViewBottomFontFirstClickListener(this,target));
    target.ivFontUnderLine = Utils.findRequiredViewAsType(source, R.id.ivFontUnderLine, "field 'ivFontUnderLine'", ImageView.class);
    target.ivtFontMidLine = Utils.findRequiredViewAsType(source, R.id.ivtFontMidLine, "field 'ivtFontMidLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutFontUnderLine, "field 'layoutFontUnderLine' and method 'onViewClicked'");
    target.layoutFontUnderLine = Utils.castView(view, R.id.layoutFontUnderLine, "field 'layoutFontUnderLine'", FrameLayout.class);
    viewLayoutFontUnderLine = view;
    view.setOnClickListener(new ViewBottomFontSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layoutFontItalic, "field 'layoutFontItalic' and method 'onViewClicked'");
    target.layoutFontItalic = Utils.castView(view, R.id.layoutFontItalic, "field 'layoutFontItalic'", FrameLayout.class);
    viewLayoutFontItalic = view;
    view.setOnClickListener(new ViewBottomFontThirdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layoutFontMidLine, "field 'layoutFontMidLine' and method 'onViewClicked'");
    target.layoutFontMidLine = Utils.castView(view, R.id.layoutFontMidLine, "field 'layoutFontMidLine'", FrameLayout.class);
    viewLayoutFontMidLine = view;
    view.setOnClickListener(new ViewBottomFontFourthClickListener(this,target));
    target.ivtFontItalic = Utils.findRequiredViewAsType(source, R.id.ivtFontItalic, "field 'ivtFontItalic'", ImageView.class);
    // Only the click is bound here, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.flFontReduce, "method 'onViewClicked'");
    viewFlFontReduce = view;
    view.setOnClickListener(new ViewBottomFontFifthClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.flFontAdd, "method 'onViewClicked'");
    viewFlFontAdd = view;
    view.setOnClickListener(new ViewBottomFontSixthClickListener(this,target));
  }

  @Override
  public void unbind() {
    ViewBottomFont target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.seekbarFont = null;
    target.ivFontBold = null;
    target.layoutFontBold = null;
    target.ivFontUnderLine = null;
    target.ivtFontMidLine = null;
    target.layoutFontUnderLine = null;
    target.layoutFontItalic = null;
    target.layoutFontMidLine = null;
    target.ivtFontItalic = null;

    // Listeners are detached from the stored views and those references dropped, so the views no
    // longer hold listeners built from this binding and the target.
    viewLayoutFontBold.setOnClickListener(null);
    viewLayoutFontBold = null;
    viewLayoutFontUnderLine.setOnClickListener(null);
    viewLayoutFontUnderLine = null;
    viewLayoutFontItalic.setOnClickListener(null);
    viewLayoutFontItalic = null;
    viewLayoutFontMidLine.setOnClickListener(null);
    viewLayoutFontMidLine = null;
    viewFlFontReduce.setOnClickListener(null);
    viewFlFontReduce = null;
    viewFlFontAdd.setOnClickListener(null);
    viewFlFontAdd = null;
  }
}
