/*
 * Wires the five shortcut views of FragmentIndexLeft to its onViewClicked, and unbind undoes this.
 * Each view is looked up with findRequiredView, which throws when the id is missing from the
 * layout, and is kept in a field so unbind can remove its listener. DebouncingOnClickListener
 * drops repeated clicks that arrive before its posted re-enable has run, so a double tap starts
 * one screen.
 */
package com.caldalio.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalio.R;

public class FragmentIndexLeft_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind then finds null and throws.
     */
    private FragmentIndexLeft target;

    private View errorView;
    private View arithmeticView;
    private View mathFormulaView;
    private View strokeOrderView;
    private View wordLibView;

    @UiThread
    public FragmentIndexLeft_ViewBinding(final FragmentIndexLeft target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method in the error raised when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
        errorView = view;
        // The anonymous listener holds the final target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arithmetic, "method 'onViewClicked'");
        arithmeticView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_math_formula, "method 'onViewClicked'");
        mathFormulaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stroke_order, "method 'onViewClicked'");
        strokeOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_word_lib, "method 'onViewClicked'");
        wordLibView = view;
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
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener releases the anonymous class that still refers to the fragment.
        errorView.setOnClickListener(null);
        errorView = null;
        arithmeticView.setOnClickListener(null);
        arithmeticView = null;
        mathFormulaView.setOnClickListener(null);
        mathFormulaView = null;
        strokeOrderView.setOnClickListener(null);
        strokeOrderView = null;
        wordLibView.setOnClickListener(null);
        wordLibView = null;
    }
}
