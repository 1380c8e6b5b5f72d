/*
 * Passes the clicked view unchanged to the target's OnbtnBottom. The library keeps one debounce
 * flag for all its listeners, so clicks that arrive before that flag resets are dropped.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the animal sticker tab, forwarded to ViewBottomSticky.OnbtnBottom.
 */
class StickyAnimalClickListener extends DebouncingOnClickListener {
  final ViewBottomSticky_ViewBinding binding;
  final ViewBottomSticky target;

  StickyAnimalClickListener(ViewBottomSticky_ViewBinding binding, ViewBottomSticky target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
