/*
 * Wires the user screen's layout into a UserFragment. The constructor looks up each view by id
 * under the source view and casts the typed ones into the fragment's fields. It attaches a
 * separate click listener instance to each clickable view and keeps that view in a private field.
 * unbind reverses this: it clears the fragment's view fields, detaches every listener and drops
 * the stored views. It can succeed only once per binding.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caldalio.widget.CommonItemView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private UserFragment target;

  /**
   * Each of these fields keeps a clickable view so unbind can detach its listener. The view each
   * one holds is fixed by the lookup in the constructor, not by the field name; for example,
   * setPasswordView holds the layoutStar view.
   */
  private View imageHeadView;

  private View textNameView;

  private View tvUserMarkView;

  private View tvIdView;

  private View itemTestView;

  private View itemSettingView;

  private View itemAboutUsView;

  private View itemHotlineView;

  private View itemJoinScoreView;

  private View setPasswordView;

  private View editPasswordView;

  private View editUserView;

  private View itemLastView;

  private View itemBeforeHotlineView;

  private View itemJoinUsView;

  private View itemLogoutView;

  private View itemApplyView;

  private View itemAgentView;

  private View magicPayView;

  /**
   * source must contain every id used here. Each lookup is required, so a layout missing any of
   * these ids makes the constructor throw instead of leaving a field null.
   */
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view. It is looked up, cast into the
    // fragment field where there is one, saved in this binding, then given its listener.
    View view;
    // The description string appears only in the error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ivUserAvator, "field 'image_head' and method 'OnClick'");
    target.image_head = Utils.castView(view, R.id.ivUserAvator, "field 'image_head'", ImageView.class);
    imageHeadView = view;
    // Each clickable view gets its own listener instance, which receives both this binding and the
    // fragment. Which fragment method it calls is set inside that listener class.
    view.setOnClickListener(new UserFragmentOnClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tvUserNickName, "field 'text_name' and method 'OnClick'");
    target.text_name = Utils.castView(view, R.id.tvUserNickName, "field 'text_name'", TextView.class);
    textNameView = view;
    view.setOnClickListener(new UserFragmentOnClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tvUserMark, "field 'tvUserMark' and method 'OnClick'");
    target.tvUserMark = Utils.castView(view, R.id.tvUserMark, "field 'tvUserMark'", TextView.class);
    tvUserMarkView = view;
    view.setOnClickListener(new UserFragmentOnClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tvId, "field 'tvId' and method 'OnClick'");
    target.tvId = Utils.castView(view, R.id.tvId, "field 'tvId'", TextView.class);
    tvIdView = view;
    view.setOnClickListener(new UserFragmentOnClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.itemTest, "field 'itemTest' and method 'OnClick'");
    target.itemTest = Utils.castView(view, R.id.itemTest, "field 'itemTest'", CommonItemView.class);
    itemTestView = view;
    view.setOnClickListener(new UserFragmentOnClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.itemSetting, "field 'itemSetting' and method 'OnClick'");
    target.itemSetting = Utils.castView(view, R.id.itemSetting, "field 'itemSetting'", CommonItemView.class);
    itemSettingView = view;
    view.setOnClickListener(new UserOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemAboutUs, "field 'itemAboutUs' and method 'OnClick'");
    target.itemAboutUs = Utils.castView(view, R.id.itemAboutUs, "field 'itemAboutUs'", CommonItemView.class);
    itemAboutUsView = view;
    view.setOnClickListener(new UserOnTapListener(this, target));
    // The toolbar, app bar and collapsing toolbar are only bound as typed fields. No click
    // listener is attached, so no view is stored for them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingSToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingSToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.itemHotline, "field 'itemHotline' and method 'onViewClicked'");
    target.itemHotline = Utils.castView(view, R.id.itemHotline, "field 'itemHotline'", CommonItemView.class);
    itemHotlineView = view;
    view.setOnClickListener(new UserViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemJoinScore, "field 'itemJoinScore' and method 'onViewClicked'");
    target.itemJoinScore = Utils.castView(view, R.id.itemJoinScore, "field 'itemJoinScore'", CommonItemView.class);
    itemJoinScoreView = view;
    view.setOnClickListener(new UserViewTapListener(this, target));
    // The two Group fields for the logged-in and logged-out states are bound the same way, without
    // listeners.
    target.groupLogined = Utils.findRequiredViewAsType(source, R.id.groupLogined, "field 'groupLogined'", Group.class);
    target.groupUnlogin = Utils.findRequiredViewAsType(source, R.id.groupUnlogin, "field 'groupUnlogin'", Group.class);
    // From here on the views have no matching fragment field. They are looked up only to attach a
    // listener, and the stored view is what unbind later clears.
    view = Utils.findRequiredView(source, R.id.layoutStar, "method 'OnClick'");
    setPasswordView = view;
    view.setOnClickListener(new UserClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutMeter, "method 'OnClick'");
    editPasswordView = view;
    view.setOnClickListener(new UserViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layoutMyDevices, "method 'OnClick'");
    editUserView = view;
    view.setOnClickListener(new UserViewClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.itemTip, "method 'OnClick'");
    itemLastView = view;
    view.setOnClickListener(new UserViewClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.itemHistory, "method 'OnClick'");
    itemBeforeHotlineView = view;
    view.setOnClickListener(new UserViewClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.itemLanguage, "method 'OnClick'");
    itemJoinUsView = view;
    view.setOnClickListener(new UserFragmentOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemSuggest, "method 'OnClick'");
    itemLogoutView = view;
    view.setOnClickListener(new UserFragmentOnClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.itemJoinQQ, "method 'onViewClicked'");
    itemApplyView = view;
    view.setOnClickListener(new UserFragmentViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemJoinWeixinGZH, "method 'onViewClicked'");
    itemAgentView = view;
    view.setOnClickListener(new UserFragmentViewClickListener2(this, target));
    // The tvLogin view is the last one bound and is kept in magicPayView.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    magicPayView = view;
    view.setOnClickListener(new UserFragmentNoArgClickListener(this, target));
  }

  /**
   * Reverses the constructor in two phases. First the fragment's view fields are set to null, then
   * every stored view loses its click listener and is dropped.
   */
  @Override
  public void unbind() {
    UserFragment target = this.target;
    // Target is nulled before any other step, so a second unbind throws here rather than reach the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor set on the fragment are cleared here. Listener-only views such
    // as layoutStar were never stored on it.
    target.image_head = null;
    target.text_name = null;
    target.tvUserMark = null;
    target.tvId = null;
    target.itemTest = null;
    target.itemSetting = null;
    target.itemAboutUs = null;
    target.toolbar = null;
    target.appbar = null;
    target.collapsingSToolbar = null;
    target.itemHotline = null;
    target.itemJoinScore = null;
    target.groupLogined = null;
    target.groupUnlogin = null;

    // Setting the listener to null releases the listener object, which holds both this binding and
    // the fragment.
    imageHeadView.setOnClickListener(null);
    imageHeadView = null;
    textNameView.setOnClickListener(null);
    textNameView = null;
    tvUserMarkView.setOnClickListener(null);
    tvUserMarkView = null;
    tvIdView.setOnClickListener(null);
    tvIdView = null;
    itemTestView.setOnClickListener(null);
    itemTestView = null;
    itemSettingView.setOnClickListener(null);
    itemSettingView = null;
    itemAboutUsView.setOnClickListener(null);
    itemAboutUsView = null;
    itemHotlineView.setOnClickListener(null);
    itemHotlineView = null;
    itemJoinScoreView.setOnClickListener(null);
    itemJoinScoreView = null;
    setPasswordView.setOnClickListener(null);
    setPasswordView = null;
    editPasswordView.setOnClickListener(null);
    editPasswordView = null;
    editUserView.setOnClickListener(null);
    editUserView = null;
    itemLastView.setOnClickListener(null);
    itemLastView = null;
    itemBeforeHotlineView.setOnClickListener(null);
    itemBeforeHotlineView = null;
    itemJoinUsView.setOnClickListener(null);
    itemJoinUsView = null;
    itemLogoutView.setOnClickListener(null);
    itemLogoutView = null;
    itemApplyView.setOnClickListener(null);
    itemApplyView = null;
    itemAgentView.setOnClickListener(null);
    itemAgentView = null;
    magicPayView.setOnClickListener(null);
    magicPayView = null;
  }
}
