/*
 * Click listener for the scan button that forwards each accepted click to the fragment's
 * onViewClicked. The DebouncingOnClickListener base drops repeat clicks that arrive in quick
 * succession.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener extends DebouncingOnClickListener {

    final FragmentNewTool_ViewBinding binding;
    final FragmentNewTool tool;

    ViewBindingClickListener(FragmentNewTool_ViewBinding binding, FragmentNewTool tool) {
        this.binding = binding;
        this.tool = tool;
    }

    @Override
    public void doClick(View view) {
        tool.onViewClicked(view);
    }
}
