package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.views.FrameImageNewTag;
import com.caldalio.widget.ViewFontSetTag;

/**
 * Wires the activity's view fields and click handlers from the inflated layout. The field set here
 * must match the fields that unbind clears.
 */
public class ActivityTagNew_ViewBinding implements Unbinder {
  private ActivityTagNew target;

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

  public ActivityTagNew_ViewBinding(ActivityTagNew target, View source) {
    this.target = target;

    // Views bound with the b lookup are required and cast to the named type. The descriptions name
    // the field in any lookup failure.
    target.textTitle = Utils.findRequiredViewAsType(source, 2131297693, "field 'textTitle'", TextView.class);
    View view;
    // Views that carry a click handler are looked up first and kept in a field, so unbind can
    // detach the listener later.
    view = Utils.findRequiredView(source, 2131297613, "field 'textChoosetype' and method 'onViewClicked'");
    target.textChoosetype = Utils.castView(view, 2131297613, "field 'textChoosetype'", TextView.class);
    textChoosetypeView = view;
    // Each listener wraps both this binding and the target, and forwards to onViewClicked. The
    // activity's switch on view ID then decides the action.
    view.setOnClickListener(new ActivityTagNewViewClick2Listener(this, target));
    target.frameImageTag = Utils.findRequiredViewAsType(source, 2131296660, "field 'frameImageTag'", FrameImageNewTag.class);
    target.layoutTagBottom = Utils.findRequiredViewAsType(source, 2131297185, "field 'layoutTagBottom'", LinearLayout.class);
    target.layoutBottomEX = Utils.findRequiredViewAsType(source, 2131297081, "field 'layoutBottomEX'", LinearLayout.class);
    target.ivTagBottomText = Utils.findRequiredViewAsType(source, 2131296947, "field 'ivTagBottomText'", ImageView.class);
    target.tvTagBottomText = Utils.findRequiredViewAsType(source, 2131297846, "field 'tvTagBottomText'", TextView.class);
    target.ivTagBottomNumQcode = Utils.findRequiredViewAsType(source, 2131296939, "field 'ivTagBottomNumQcode'", ImageView.class);
    target.tvTagBottomNumQcode = Utils.findRequiredViewAsType(source, 2131297842, "field 'tvTagBottomNumQcode'", TextView.class);
    target.ivTagBottomQcode = Utils.findRequiredViewAsType(source, 2131296941, "field 'ivTagBottomQcode'", ImageView.class);
    target.tvTagBottomQcode = Utils.findRequiredViewAsType(source, 2131297843, "field 'tvTagBottomQcode'", TextView.class);
    target.ivTagBottomSheet = Utils.findRequiredViewAsType(source, 2131296945, "field 'ivTagBottomSheet'", ImageView.class);
    target.tvTagBottomSheet = Utils.findRequiredViewAsType(source, 2131297845, "field 'tvTagBottomSheet'", TextView.class);
    target.ivTagBottomLine = Utils.findRequiredViewAsType(source, 2131296937, "field 'ivTagBottomLine'", ImageView.class);
    target.tvTagBottomLine = Utils.findRequiredViewAsType(source, 2131297841, "field 'tvTagBottomLine'", TextView.class);
    target.ivTagBottomRect = Utils.findRequiredViewAsType(source, 2131296943, "field 'ivTagBottomRect'", ImageView.class);
    target.tvTagBottomRect = Utils.findRequiredViewAsType(source, 2131297844, "field 'tvTagBottomRect'", TextView.class);
    view = Utils.findRequiredView(source, 2131296752, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, 2131296752, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ActivityTagNewViewClick3Listener(this, target));
    target.viewFontSetTag = Utils.findRequiredViewAsType(source, 2131297123, "field 'viewFontSetTag'", ViewFontSetTag.class);
    target.frameBottom = Utils.findRequiredViewAsType(source, 2131296662, "field 'frameBottom'", RelativeLayout.class);
    target.editInput = Utils.findRequiredViewAsType(source, 2131296584, "field 'editInput'", EditText.class);
    target.ivTagBottomText2 = Utils.findRequiredViewAsType(source, 2131296948, "field 'ivTagBottomText2'", ImageView.class);
    target.ivTagBottomNumQcode2 = Utils.findRequiredViewAsType(source, 2131296940, "field 'ivTagBottomNumQcode2'", ImageView.class);
    target.ivTagBottomQcode2 = Utils.findRequiredViewAsType(source, 2131296942, "field 'ivTagBottomQcode2'", ImageView.class);
    target.ivTagBottomSheet2 = Utils.findRequiredViewAsType(source, 2131296946, "field 'ivTagBottomSheet2'", ImageView.class);
    target.ivTagBottomLine2 = Utils.findRequiredViewAsType(source, 2131296938, "field 'ivTagBottomLine2'", ImageView.class);
    target.ivTagBottomRect2 = Utils.findRequiredViewAsType(source, 2131296944, "field 'ivTagBottomRect2'", ImageView.class);
    // Back, mode and confirm buttons are bound for clicks only and are not stored on the activity.
    view = Utils.findRequiredView(source, 2131296741, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ActivityTagNewViewClick4Listener(this, target));
    view = Utils.findRequiredView(source, 2131297243, "method 'onViewClicked'");
    fontView = view;
    view.setOnClickListener(new TagNewClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297239, "method 'onViewClicked'");
    barcodeView = view;
    view.setOnClickListener(new TagNewClickHandler(this, target));
    view = Utils.findRequiredView(source, 2131297240, "method 'onViewClicked'");
    qrcodeView = view;
    view.setOnClickListener(new TagNewClickDelegate(this, target));
    view = Utils.findRequiredView(source, 2131297242, "method 'onViewClicked'");
    sheetView = view;
    view.setOnClickListener(new TagNewClickAction(this, target));
    view = Utils.findRequiredView(source, 2131297238, "method 'onViewClicked'");
    lineView = view;
    view.setOnClickListener(new TagNewClickTarget(this, target));
    view = Utils.findRequiredView(source, 2131297241, "method 'onViewClicked'");
    rectView = view;
    view.setOnClickListener(new TagNewClickWrapper(this, target));
    view = Utils.findRequiredView(source, 2131297648, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new ActivityTagNewViewClickListener(this, target));
  }

  /**
   * Must be called only once. A second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    ActivityTagNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that fails partway still counts as already
    // unbound.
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

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that point back to the activity.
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
