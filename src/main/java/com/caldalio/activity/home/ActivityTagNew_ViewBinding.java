/*
 * Binds the editor activity's views in the ButterKnife style. The constructor looks up each
 * required view by id in the inflated source and writes it into the activity's package-private
 * fields. Any missing or wrongly typed view makes the lookup throw, with the description string in
 * the message. Clickable views get a listener object built from this binding and the activity, and
 * those views are kept in fields. unbind nulls the activity's fields and detaches those listeners,
 * and it may run only once.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.FrameImageNewTag;
import com.caldalio.widget.ViewFontSetTag;

public class ActivityTagNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ActivityTagNew target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View textChoosetypeView;
  private View imageRightView;
  private View backView;
  private View fontView;
  private View barcodeView;
  private View qrcodeView;
  private View sheetView;
  private View lineView;
  private View rectView;
  private View sendView;

  /**
   * Each lookup names its field and the onViewClicked handler in the description string, so a
   * failing lookup reports which binding broke.
   */
  public ActivityTagNew_ViewBinding(ActivityTagNew target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    View view;
    // A view that is both a field and clickable is found once, cast to its field type, remembered
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.textChoosetype, "field 'textChoosetype' and method 'onViewClicked'");
    target.textChoosetype = Utils.castView(view, R.id.textChoosetype, "field 'textChoosetype'", TextView.class);
    textChoosetypeView = view;
    view.setOnClickListener(new ActivityTagNewViewClick2Listener(this, target));
    target.frameImageTag = Utils.findRequiredViewAsType(source, R.id.frameImageTag, "field 'frameImageTag'", FrameImageNewTag.class);
    target.layoutTagBottom = Utils.findRequiredViewAsType(source, R.id.layoutTagBottom, "field 'layoutTagBottom'", LinearLayout.class);
    target.layoutBottomEX = Utils.findRequiredViewAsType(source, R.id.layoutBottomEX, "field 'layoutBottomEX'", LinearLayout.class);
    target.ivTagBottomText = Utils.findRequiredViewAsType(source, R.id.ivTagBottomText, "field 'ivTagBottomText'", ImageView.class);
    target.tvTagBottomText = Utils.findRequiredViewAsType(source, R.id.tvTagBottomText, "field 'tvTagBottomText'", TextView.class);
    target.ivTagBottomNumQcode = Utils.findRequiredViewAsType(source, R.id.ivTagBottomNumQcode, "field 'ivTagBottomNumQcode'", ImageView.class);
    target.tvTagBottomNumQcode = Utils.findRequiredViewAsType(source, R.id.tvTagBottomNumQcode, "field 'tvTagBottomNumQcode'", TextView.class);
    target.ivTagBottomQcode = Utils.findRequiredViewAsType(source, R.id.ivTagBottomQcode, "field 'ivTagBottomQcode'", ImageView.class);
    target.tvTagBottomQcode = Utils.findRequiredViewAsType(source, R.id.tvTagBottomQcode, "field 'tvTagBottomQcode'", TextView.class);
    target.ivTagBottomSheet = Utils.findRequiredViewAsType(source, R.id.ivTagBottomSheet, "field 'ivTagBottomSheet'", ImageView.class);
    target.tvTagBottomSheet = Utils.findRequiredViewAsType(source, R.id.tvTagBottomSheet, "field 'tvTagBottomSheet'", TextView.class);
    target.ivTagBottomLine = Utils.findRequiredViewAsType(source, R.id.ivTagBottomLine, "field 'ivTagBottomLine'", ImageView.class);
    target.tvTagBottomLine = Utils.findRequiredViewAsType(source, R.id.tvTagBottomLine, "field 'tvTagBottomLine'", TextView.class);
    target.ivTagBottomRect = Utils.findRequiredViewAsType(source, R.id.ivTagBottomRect, "field 'ivTagBottomRect'", ImageView.class);
    target.tvTagBottomRect = Utils.findRequiredViewAsType(source, R.id.tvTagBottomRect, "field 'tvTagBottomRect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ActivityTagNewViewClick3Listener(this, target));
    // The layoutFontSetTag id is bound to the viewFontSetTag field.
    target.viewFontSetTag = Utils.findRequiredViewAsType(source, R.id.layoutFontSetTag, "field 'viewFontSetTag'", ViewFontSetTag.class);
    target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'frameBottom'", RelativeLayout.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    target.ivTagBottomText2 = Utils.findRequiredViewAsType(source, R.id.ivTagBottomText2, "field 'ivTagBottomText2'", ImageView.class);
    target.ivTagBottomNumQcode2 = Utils.findRequiredViewAsType(source, R.id.ivTagBottomNumQcode2, "field 'ivTagBottomNumQcode2'", ImageView.class);
    target.ivTagBottomQcode2 = Utils.findRequiredViewAsType(source, R.id.ivTagBottomQcode2, "field 'ivTagBottomQcode2'", ImageView.class);
    target.ivTagBottomSheet2 = Utils.findRequiredViewAsType(source, R.id.ivTagBottomSheet2, "field 'ivTagBottomSheet2'", ImageView.class);
    target.ivTagBottomLine2 = Utils.findRequiredViewAsType(source, R.id.ivTagBottomLine2, "field 'ivTagBottomLine2'", ImageView.class);
    target.ivTagBottomRect2 = Utils.findRequiredViewAsType(source, R.id.ivTagBottomRect2, "field 'ivTagBottomRect2'", ImageView.class);
    // image_back and the toolbar rows below are bound for clicks only, with no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ActivityTagNewViewClick4Listener(this, target));
    view = Utils.findRequiredView(source, R.id.llTagBottomText, "method 'onViewClicked'");
    fontView = view;
    view.setOnClickListener(new TagNewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llTagBottomNumQcode, "method 'onViewClicked'");
    barcodeView = view;
    view.setOnClickListener(new TagNewClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.llTagBottomQcode, "method 'onViewClicked'");
    qrcodeView = view;
    view.setOnClickListener(new TagNewClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.llTagBottomSheet, "method 'onViewClicked'");
    sheetView = view;
    view.setOnClickListener(new TagNewClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.llTagBottomLine, "method 'onViewClicked'");
    lineView = view;
    view.setOnClickListener(new TagNewClickTarget(this, target));
    view = Utils.findRequiredView(source, R.id.llTagBottomRect, "method 'onViewClicked'");
    rectView = view;
    view.setOnClickListener(new TagNewClickWrapper(this, target));
    // text_insert is the input bar's confirm button, handled by the text_insert case of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.text_insert, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new ActivityTagNewViewClickListener(this, target));
  }

  /**
   * Must be called at most once, after which every bound field of the activity is null.
   */
  @Override
  public void unbind() {
    ActivityTagNew target = this.target;
    // A second call throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the cleared state.
    this.target = null;

    target.textTitle = null;
    target.textChoosetype = null;
    target.frameImageTag = null;
    target.layoutTagBottom = null;
    target.layoutBottomEX = null;
    target.ivTagBottomText = null;
    target.tvTagBottomText = null;
    target.ivTagBottomNumQcode = null;
    target.tvTagBottomNumQcode = null;
    target.ivTagBottomQcode = null;
    target.tvTagBottomQcode = null;
    target.ivTagBottomSheet = null;
    target.tvTagBottomSheet = null;
    target.ivTagBottomLine = null;
    target.tvTagBottomLine = null;
    target.ivTagBottomRect = null;
    target.tvTagBottomRect = null;
    target.imageRight = null;
    target.viewFontSetTag = null;
    target.frameBottom = null;
    target.editInput = null;
    target.ivTagBottomText2 = null;
    target.ivTagBottomNumQcode2 = null;
    target.ivTagBottomQcode2 = null;
    target.ivTagBottomSheet2 = null;
    target.ivTagBottomLine2 = null;
    target.ivTagBottomRect2 = null;

    // Each listener was built with the activity, so removing it stops these views from keeping the
    // activity reachable.
    textChoosetypeView.setOnClickListener(null);
    textChoosetypeView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    fontView.setOnClickListener(null);
    fontView = null;
    barcodeView.setOnClickListener(null);
    barcodeView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    sheetView.setOnClickListener(null);
    sheetView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    rectView.setOnClickListener(null);
    rectView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
