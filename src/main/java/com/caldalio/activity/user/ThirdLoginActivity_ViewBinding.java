/*
 * Binds ThirdLoginActivity's views. It fills textAgreement and gives each of six views its own
 * click listener class, one per handler method. The views are kept so that unbind can detach their
 * listeners and clear the activity's field. unbind may run only once per instance.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class ThirdLoginActivity_ViewBinding implements Unbinder {
  private ThirdLoginActivity target;

  private View viewBack;
  private View viewTraderModel;
  private View btnQq;
  private View btnWx;
  private View btnFacebook;
  private View btnLine;

  public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted description goes into that error.
    target.textAgreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'textAgreement'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onViewBackClicked'");
    viewBack = view;
    // Each listener gets both this binding and the target activity.
    view.setOnClickListener(new ThirdLoginViewBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_trader_model, "method 'onTvTraderModelClicked'");
    viewTraderModel = view;
    view.setOnClickListener(new ThirdLoginTraderModelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onQqLoginClicked'");
    btnQq = view;
    view.setOnClickListener(new ThirdLoginQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_wx, "method 'onLoginWXClicked'");
    btnWx = view;
    view.setOnClickListener(new ThirdLoginWxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'onLoginFBClicked'");
    btnFacebook = view;
    view.setOnClickListener(new ThirdLoginFbClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_line, "method 'onLineLoginClicked'");
    btnLine = view;
    view.setOnClickListener(new ThirdLoginLineClickListener(this, target));
  }

  @Override
  public void unbind() {
    ThirdLoginActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAgreement = null;

    // Clearing the listeners drops the views' references to listeners built around the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTraderModel.setOnClickListener(null);
    viewTraderModel = null;
    btnQq.setOnClickListener(null);
    btnQq = null;
    btnWx.setOnClickListener(null);
    btnWx = null;
    btnFacebook.setOnClickListener(null);
    btnFacebook = null;
    btnLine.setOnClickListener(null);
    btnLine = null;
  }
}
