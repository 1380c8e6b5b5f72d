/*
 * Binds the web fragment's progress bar and its two web views, webView and webViewPrint, from the
 * source view onto the fragment's fields. unbind clears them again.
 */
package com.caldalio.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class WebFrament_ViewBinding implements Unbinder {
  private WebFrament target;

  public WebFrament_ViewBinding(WebFrament target, View source) {
    this.target = target;

    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.webViewPrint = Utils.findRequiredViewAsType(source, R.id.webViewPrint, "field 'webViewPrint'", WebView.class);
  }

  @Override
  public void unbind() {
    WebFrament target = this.target;
    // A second unbind finds target already null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.webview = null;
    target.webViewPrint = null;
  }
}
