/*
 * Binds UserDetailActivity's views. It looks up the title, the avatar image and five
 * CommonItemView rows into the activity's fields. The rows, the back image and the avatar button
 * each get their own click listener class, and SexClickListener, the sex row's listener, forwards
 * clicks to onViewClicked. The clickable views are kept so unbind can remove their listeners, and
 * a second unbind throws.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.widget.CommonItemView;
import com.caldalio.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  private View viewNickName;
  private View viewSex;
  private View viewBirthday;
  private View viewZone;
  private View viewSign;
  private View viewBack;
  private View viewAvatar;

  public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType and castView throw when an id is missing or has the wrong type, and
    // their quoted descriptions go into the message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_nick_name, "field 'itemNickName' and method 'onViewClicked'");
    target.itemNickName = Utils.castView(view, R.id.item_nick_name, "field 'itemNickName'", CommonItemView.class);
    viewNickName = view;
    view.setOnClickListener(new UserDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_sex, "field 'itemSex' and method 'onViewClicked'");
    target.itemSex = Utils.castView(view, R.id.item_sex, "field 'itemSex'", CommonItemView.class);
    viewSex = view;
    // SexClickListener is a DebouncingOnClickListener, so closely repeated clicks on the sex row
    // reach onViewClicked only once.
    view.setOnClickListener(new SexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_birthday, "field 'itemBirthday' and method 'onViewClicked'");
    target.itemBirthday = Utils.castView(view, R.id.item_birthday, "field 'itemBirthday'", CommonItemView.class);
    viewBirthday = view;
    view.setOnClickListener(new UserDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.item_zone, "field 'itemZone' and method 'onViewClicked'");
    target.itemZone = Utils.castView(view, R.id.item_zone, "field 'itemZone'", CommonItemView.class);
    viewZone = view;
    view.setOnClickListener(new UserDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.item_sign, "field 'itemSign' and method 'onViewClicked'");
    target.itemSign = Utils.castView(view, R.id.item_sign, "field 'itemSign'", CommonItemView.class);
    viewSign = view;
    view.setOnClickListener(new UserDetailClickListener3(this, target));
    // The back image and the avatar button have no activity field, so only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new UserDetailClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.btn_avatar, "method 'onViewClicked'");
    viewAvatar = view;
    view.setOnClickListener(new UserDetailClickListener5(this, target));
  }

  @Override
  public void unbind() {
    UserDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.ivAvator = null;
    target.itemNickName = null;
    target.itemSex = null;
    target.itemBirthday = null;
    target.itemZone = null;
    target.itemSign = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // objects built around the activity.
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewZone.setOnClickListener(null);
    viewZone = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
  }
}
