/*
 * Binds RegisterNewActivity's five fields to views found in source. It gives the five clickable
 * views listeners built from this binding and the activity, and keeps those views for unbind.
 * Unlike the RegisterActivity binding, it sets no title or agreement field. unbind nulls the
 * activity fields, detaches every listener and throws if the binding was already cleared.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class RegisterNewActivity_ViewBinding implements Unbinder {
  private RegisterNewActivity target;

  /**
   * These clickable views are kept only so unbind can clear their listeners.
   */
  private View view2131297636;

  private View view2131296396;

  private View view2131296741;

  private View view2131296401;

  private View view2131296397;

  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field text if the view is missing or has the wrong type,
    // so a layout lacking one of these ids fails when binding.
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // text_code is both a field and a click target, so it is fetched once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
    target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new RegisterOnClickListener6(this, target));
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
    target.bt_eye = Utils.castView(view, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
    view2131296396 = view;
    view.setOnClickListener(new RegisterOnClickListener7(this, target));
    // iv_close, bt_submit and iv_login get listeners but have no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    view2131296741 = view;
    view.setOnClickListener(new RegisterOnClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
    view2131296401 = view;
    view.setOnClickListener(new RegisterOnClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'OnClick'");
    view2131296397 = view;
    view.setOnClickListener(new RegisterOnClickListener10(this, target));
  }

  @Override
  public void unbind() {
    RegisterNewActivity target = this.target;
    // Guards against a second unbind, when the stored views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;
    target.edit_code = null;
    target.text_code = null;
    target.edit_password = null;
    target.bt_eye = null;

    // Detaching before nulling stops the views from keeping listeners that refer to the activity.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
