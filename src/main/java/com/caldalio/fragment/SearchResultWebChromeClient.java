/*
 * Watches WebView load progress for SearchResultFragment. When loading reaches 100, it swaps the
 * loading view for the web page.
 */
package com.caldalio.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quavanex.baselibrary.tool.LogUtils;

class SearchResultWebChromeClient extends WebChromeClient {
   final SearchResultFragment fragment;

   SearchResultWebChromeClient(SearchResultFragment searchResultFragment) {
      super();
      this.fragment = searchResultFragment;
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      if(newProgress == 100) {
         LogUtils.log("==onProgressChanged==100");
         // The swap is posted through the WebView, so it runs on the UI thread, and it waits
         // loadDelay milliseconds before revealing the page.
         this.fragment.webView.postDelayed(() -> {
            this.fragment.webLoading.setVisibility(View.GONE);
            this.fragment.webView.setVisibility(View.VISIBLE);
         }, this.fragment.loadDelay);
      }

   }
}
