/*
 * Chrome client for WebFrament that moves the fragment's progress bar, reports titles to its
 * listener and passes file-chooser requests to openFileChooser. At progress 100 it hides the
 * loading dialog and the bar; while progressbar is null, updates are ignored.
 */
package com.caldalio.fragment;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.views.VideoPosterChromeClient;

class WebFragmentChromeClient extends VideoPosterChromeClient {
  final WebFrament fragment;

  WebFragmentChromeClient(WebFrament fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(WebView view, final int newProgress) {

    if (fragment.progressbar == null){
      return;
    }

    fragment.progressbar.setProgress(newProgress);
    if (newProgress >= 100) {
      fragment.hideLoadingDialog();
      fragment.progressbar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    // With titleFlag set, the page's own title is reported; otherwise the fixed WebFrament string
    // is reported. Without a listener, nothing is reported.
    if (fragment.titleFlag) {
      if (fragment.listener != null) {
        fragment.listener.onTitleReceived(title);
      }
    } else {
      if (fragment.listener != null) {
        fragment.listener.onTitleReceived(fragment.getResources().getString(R.string.WebFrament));
      }
    }
  }

  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
      WebChromeClient.FileChooserParams fileChooserParams) {
    LogUtils.log("ZhaoK运行方法 onShowFileChooser");
    // The callback is kept on the fragment for the chooser's result. Returning true tells WebView
    // the request is handled, so the callback must be called later, with null if nothing is
    // picked.
    fragment.filePathCallback = valueCallback;

    fragment.openFileChooser();
    return true;
  }
}
