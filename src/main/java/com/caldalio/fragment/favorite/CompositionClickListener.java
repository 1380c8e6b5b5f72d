/*
 * Forwards a debounced click on the composition button to FavoriteChineseFragment.OnClick, which
 * shows the composition list and hides the poems list. FavoriteChineseFragment_ViewBinding
 * attaches this listener and removes it again on unbind.
 */
package com.caldalio.fragment.favorite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompositionClickListener extends DebouncingOnClickListener {
  final FavoriteChineseFragment_ViewBinding binding;

  final FavoriteChineseFragment fragment;

  CompositionClickListener(FavoriteChineseFragment_ViewBinding binding,
      FavoriteChineseFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
