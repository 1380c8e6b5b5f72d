/*
 * Assigns SearchResultFragment's WebView, progress bar and subject ImageView from the inflated
 * view, and unbind sets them back to null. A second unbind throws IllegalStateException because
 * the first one clears target.
 */
package com.caldalio.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;

    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        this.target = target;

        // A lookup throws when an id is missing or has another view type, so all three fields are
        // set once construction succeeds.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.webLoading = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'webLoading'", ProgressBar.class);
        target.ivSubject=Utils.findRequiredViewAsType(source,R.id.iv_subject, "field 'ivSubject'",ImageView.class);
    }

    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.webLoading = null;
        target.ivSubject=null;
    }
}
