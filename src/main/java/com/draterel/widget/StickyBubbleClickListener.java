/*
 * Forwards the clicked view to the target's OnbtnBottom. The library uses a single debounce flag
 * for every one of its listeners, so any click arriving before it resets is dropped.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the bubble sticker tab, forwarded to ViewBottomSticky.OnbtnBottom.
 */
class StickyBubbleClickListener extends DebouncingOnClickListener {
  final ViewBottomSticky_ViewBinding binding;
  final ViewBottomSticky target;

  StickyBubbleClickListener(ViewBottomSticky_ViewBinding binding, ViewBottomSticky target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
