/*
 * Binds the views of FragmentIndexNew into its fields and sends clicks on the scanner, device
 * name, new-label layout and iv_error_strucks to onViewClicked; unbind reverses both. A view that
 * is both a field and a click target is found once, cast with castView and kept in a private field
 * so its listener can be removed later. findRequiredView and findRequiredViewAsType throw when an
 * id is missing or has the wrong type, so the layout must contain every id bound here. unbind
 * first nulls the target's fields, then detaches the listeners, and throws if it is called twice.
 */
package com.caldalio.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalio.R;

public class FragmentIndexNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind.
     */
    private FragmentIndexNew target;

    private View scannerView;
    private View deviceNameView;
    private View newLabelView;
    private View errorStrucksView;

    @UiThread
    public FragmentIndexNew_ViewBinding(final FragmentIndexNew target, View source) {
        this.target = target;

        View view;
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.ivHomeTab = Utils.findRequiredViewAsType(source, R.id.iv_home_tab, "field 'ivHomeTab'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.scanner, "field 'scanner' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and otherwise fails, naming the
        // field.
        target.scanner = Utils.castView(view, R.id.scanner, "field 'scanner'", ImageView.class);
        scannerView = view;
        // The debouncing listener drops repeated clicks that arrive before its posted re-enable
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tv_device_name' and method 'onViewClicked'");
        target.tv_device_name = Utils.castView(view, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        deviceNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LinearLayout.class);
        target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
        target.ivLabelPrinter = Utils.findRequiredViewAsType(source, R.id.iv_label_printer, "field 'ivLabelPrinter'", ImageView.class);
        target.ivErrorPrinter = Utils.findRequiredViewAsType(source, R.id.iv_error_printer, "field 'ivErrorPrinter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_new_label, "field 'layoutNewLabel' and method 'onViewClicked'");
        target.layoutNewLabel = Utils.castView(view, R.id.layout_new_label, "field 'layoutNewLabel'", LinearLayout.class);
        newLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_error_strucks, "method 'onViewClicked'");
        errorStrucksView = view;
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
        // Taken into a local first so the fragment's fields can still be cleared after this.target
        // is nulled.
        FragmentIndexNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_pager = null;
        target.ivHomeTab = null;
        target.scanner = null;
        target.tv_device_name = null;
        target.layoutLabel = null;
        target.layoutError = null;
        target.ivLabelPrinter = null;
        target.ivErrorPrinter = null;
        target.layoutNewLabel = null;
        target.recycler = null;

        // Removing each listener releases the anonymous class that still refers to the fragment.
        scannerView.setOnClickListener(null);
        scannerView = null;
        deviceNameView.setOnClickListener(null);
        deviceNameView = null;
        newLabelView.setOnClickListener(null);
        newLabelView = null;
        errorStrucksView.setOnClickListener(null);
        errorStrucksView = null;
    }
}
