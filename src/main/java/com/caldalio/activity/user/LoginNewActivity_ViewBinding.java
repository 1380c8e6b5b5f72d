/*
 * Connects LoginNewActivity to its layout with ButterKnife. The constructor looks up the required
 * views, fills the activity's view fields, and gives each clickable view its own debounced
 * listener that forwards to OnClick. Each clickable view is also kept here so unbind can remove
 * its listener. unbind clears everything once; a second call throws.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  /**
   * Kept only so unbind can detach the click listener on the password-eye toggle.
   */
  private View viewEye;

  private View viewForget;

  private View viewRegister;

  private View viewLogin;

  private View viewVisitor;

  private View viewQq;

  private View viewWechat;

  /**
   * Every lookup is required: if the layout is missing any of these ids, the constructor throws
   * instead of leaving a field null.
   */
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    // bt_eye is both a field and a click target, so it is looked up once, cast to ToggleButton,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
    target.bt_eye = Utils.castView(view, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
    viewEye = view;
    view.setOnClickListener(new LoginNewClickListener1(this, target));
    target.textAgreement = Utils.findRequiredViewAsType(source, R.id.textAgreement, "field 'textAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textForget, "method 'OnClick'");
    viewForget = view;
    view.setOnClickListener(new LoginNewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.textRegister, "method 'OnClick'");
    viewRegister = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'OnClick'");
    viewLogin = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_visitor, "method 'OnClick'");
    viewVisitor = view;
    view.setOnClickListener(new VisitorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'OnClick'");
    viewQq = view;
    view.setOnClickListener(new QqLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'OnClick'");
    viewWechat = view;
    view.setOnClickListener(new WechatLoginClickListener(this, target));
  }

  /**
   * Nulls out the activity's view fields and removes every click listener, so views and listeners
   * no longer hold the activity after unbinding.
   */
  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any second call stops at the check above.
    this.target = null;

    target.edit_mobile = null;
    target.edit_password = null;
    target.bt_eye = null;
    target.textAgreement = null;

    viewEye.setOnClickListener(null);
    viewEye = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewVisitor.setOnClickListener(null);
    viewVisitor = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
