/*
 * Forwards each debounced click to FodderFragment.OnClick with the clicked view. The ButterKnife
 * base class drops further clicks until it re-enables itself on the main thread.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FodderFragmentClickListener extends DebouncingOnClickListener {
   final FodderFragment_ViewBinding binding;
   final FodderFragment target;

   FodderFragmentClickListener(FodderFragment_ViewBinding binding, FodderFragment fodderFragment) {
      super();
      this.binding = binding;
      this.target = fodderFragment;
   }

   @Override
   public void doClick(View p0) {
      this.target.OnClick(p0);
   }
}
