/*
 * Connects MobileActivity to its layout with ButterKnife. The constructor fills the activity's
 * view fields from required ids and attaches debounced listeners to the code, back and submit
 * views; each one forwards to OnClick. The three clickable views are kept so unbind can detach
 * them. unbind nulls the fields and listeners and throws if called twice.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class MobileActivity_ViewBinding implements Unbinder {
  private MobileActivity target;

  /**
   * Kept only so unbind can remove the listener from the send-code label.
   */
  private View viewCode;

  private View viewBack;

  private View viewSubmit;

  /**
   * Every lookup is required and throws if the id is missing. Because of this,
   * MobileActivity.initData can use text_title and text_mobile without null checks.
   */
  public MobileActivity_ViewBinding(final MobileActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.frame_unbind = Utils.findRequiredViewAsType(source, R.id.frame_unbind, "field 'frame_unbind'", LinearLayout.class);
    target.text_mobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'text_mobile'", TextView.class);
    target.frame_edit_mobile = Utils.findRequiredViewAsType(source, R.id.frame_edit_mobile, "field 'frame_edit_mobile'", LinearLayout.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // text_code is both a field and a click target: it is looked up once, cast, stored, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
    target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
    viewCode = view;
    view.setOnClickListener(new MobileClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.button_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new MobileClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'OnClick'");
    viewSubmit = view;
    view.setOnClickListener(new MobileClickListener3(this, target));
  }

  /**
   * After this runs, the activity's view fields are null, so any later access to them from OnClick
   * or initData fails.
   */
  @Override
  public void unbind() {
    MobileActivity target = this.target;
    // Stops a second unbind, because the views were already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.frame_unbind = null;
    target.text_mobile = null;
    target.frame_edit_mobile = null;
    target.edit_mobile = null;
    target.edit_code = null;
    target.text_code = null;

    viewCode.setOnClickListener(null);
    viewCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
