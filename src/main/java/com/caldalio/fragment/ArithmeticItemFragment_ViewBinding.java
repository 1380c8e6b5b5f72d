/*
 * Binds the rv_list view into the fragment's mRecyclerView field on construction and clears that
 * field again on unbind.
 */
package com.caldalio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ArithmeticItemFragment_ViewBinding implements Unbinder {
    private ArithmeticItemFragment target;

    public ArithmeticItemFragment_ViewBinding(ArithmeticItemFragment target2, View source) {
        this.target = target2;
        target2.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArithmeticItemFragment target2 = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.mRecyclerView = null;
    }
}
