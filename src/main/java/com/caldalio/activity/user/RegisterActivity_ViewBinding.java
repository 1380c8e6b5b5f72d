/*
 * Wires RegisterActivity to its layout. The constructor finds each view in source by id and stores
 * it in the activity's field. It attaches a click listener, built from this binding and the
 * activity, to each of the five clickable views. Those views are also kept here so unbind can
 * detach their listeners. unbind clears the activity fields and can run only once per binding.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of these five fields holds one clickable view for unbind; they are set only in the
   * constructor.
   */
  private View view2131297636;

  private View view2131296396;

  private View view2131296741;

  private View view2131296401;

  private View view2131296397;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view has another type, and
    // the quoted text names the field in the message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // text_code is fetched once as a plain View so the same object can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
    target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new RegisterOnClickListener(this, target));
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
    target.bt_eye = Utils.castView(view, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
    view2131296396 = view;
    view.setOnClickListener(new RegisterOnClickListener2(this, target));
    target.text_agreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'text_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    view2131296741 = view;
    view.setOnClickListener(new RegisterOnClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
    view2131296401 = view;
    view.setOnClickListener(new RegisterOnClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'OnClick'");
    view2131296397 = view;
    view.setOnClickListener(new RegisterOnClickListener5(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of reaching stored views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before cleanup, so the binding no longer holds the activity
    // once this call starts.
    this.target = null;

    target.text_title = null;
    target.edit_mobile = null;
    target.edit_code = null;
    target.text_code = null;
    target.edit_password = null;
    target.bt_eye = null;
    target.text_agreement = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // at listeners that hold the activity.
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
