/*
 * Binds the recycler, app bar, toolbar and device-name text of FragmentIndex, and routes clicks on
 * the device name, iv_error_strucks and ivMore to its onViewClicked. The three clickable views are
 * kept in private fields so that unbind can detach their listeners after nulling the fragment's
 * fields; a second unbind throws. R.id.gridView is not bound here, because FragmentIndex looks it
 * up itself in initData.
 */
package com.caldalio.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.caldalio.R;

public class FragmentIndex_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private FragmentIndex target;

    private View deviceNameView;
    private View errorStrucksView;
    private View moreView;

    @UiThread
    public FragmentIndex_ViewBinding(final FragmentIndex target, View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the field and the click listener, and castView checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tv_device_name' and method 'onViewClicked'");
        target.tv_device_name = Utils.castView(view, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        deviceNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_error_strucks, "method 'onViewClicked'");
        errorStrucksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMore, "method 'onViewClicked'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taken into a local first so the fields can still be cleared after this.target is nulled.
        FragmentIndex target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.appbar = null;
        target.toolbar = null;
        target.tv_device_name = null;

        // Detaching each listener releases the anonymous class that holds the fragment.
        deviceNameView.setOnClickListener(null);
        deviceNameView = null;
        errorStrucksView.setOnClickListener(null);
        errorStrucksView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
