/*
 * Binds WebActivity's fields to views found in a source view and attaches two click listeners;
 * unbind undoes it. The constructor looks up each view by id, and ButterKnife's Utils throws if a
 * required view is missing or of the wrong type. The two clickable views are kept in fields so
 * that unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.caldalio.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;
  private View imageRightView;
  private View secondClickView;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.frame_title = Utils.findRequiredViewAsType(source, R.id.frame_title, "field 'frame_title'", RelativeLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'OnClick'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    // Kept so unbind can remove this view's listener even after target.image_right is nulled.
    imageRightView = view;
    view.setOnClickListener(new WebActivityClickListener1(this, target));
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // image_back has no field on WebActivity; only its listener is bound, so this is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    secondClickView = view;
    view.setOnClickListener(new WebActivityClickListener2(this, target));
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_title = null;
    target.text_title = null;
    target.image_right = null;
    target.progressbar = null;
    target.webview = null;

    imageRightView.setOnClickListener(null);
    imageRightView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
