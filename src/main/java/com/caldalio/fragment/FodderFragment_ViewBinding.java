/*
 * ButterKnife view binding for FodderFragment. The constructor looks up the list and refresh views
 * into the fragment's fields and attaches a click listener to the search text; unbind undoes this
 * once.
 */
package com.caldalio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FodderFragment_ViewBinding implements Unbinder {
    private FodderFragment target;
    private View view2131297674;

    public FodderFragment_ViewBinding(FodderFragment fodderFragment, View view) {
        this.target = fodderFragment;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type.
        fodderFragment.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        fodderFragment.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        View clickView = Utils.findRequiredView(view, R.id.text_search, "method 'OnClick'");
        // Kept so that unbind can detach the click listener.
        this.view2131297674 = clickView;
        clickView.setOnClickListener(new FodderFragmentClickListener(this, fodderFragment));
    }

    @Override
    public void unbind() {
        FodderFragment fodderFragment = this.target;
        if (fodderFragment != null) {
            this.target = null;
            fodderFragment.recycler_view = null;
            fodderFragment.refresh_layout = null;
            this.view2131297674.setOnClickListener(null);
            this.view2131297674 = null;
            return;
        }
        // Reached only on a second unbind, after target has already been nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
