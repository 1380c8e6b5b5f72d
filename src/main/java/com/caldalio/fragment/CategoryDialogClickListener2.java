/*
 * Forwards clicks on a view in the category dialog to the fragment's onViewClicked. The
 * DebouncingOnClickListener base class drops rapid repeated taps before doClick runs.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryDialogClickListener2 extends DebouncingOnClickListener {
  final CategoryDialogFragment_ViewBinding binding;

  final CategoryDialogFragment fragment;

  CategoryDialogClickListener2(CategoryDialogFragment_ViewBinding binding, CategoryDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
        fragment.onViewClicked(view);
  }
}
