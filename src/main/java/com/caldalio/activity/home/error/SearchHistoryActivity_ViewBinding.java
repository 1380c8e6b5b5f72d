/*
 * Binds the six views of the search-history screen into the activity's fields with ButterKnife,
 * and clears them again on unbind. The constructor looks up each id in the given root view, and
 * unbind nulls the same fields and forgets the target.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
    private SearchHistoryActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing or the view has the wrong type, and its
     * message carries the quoted field name.
     */
    public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target, View source) {
        this.target = target;

        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.iv_noData = Utils.findRequiredViewAsType(source, R.id.iv_noData, "field 'iv_noData'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.text_right = null;
        target.image_back = null;
        target.recycler_view = null;
        target.refresh_layout = null;
        target.iv_noData = null;
    }
}
