/*
 * Forwards each debounced click to UserFragment.OnClick with the clicked view. The ButterKnife
 * base class drops repeat taps until it re-enables itself on the main thread.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserClickListener extends DebouncingOnClickListener {
   final UserFragment_ViewBinding binding;
   final UserFragment target;

   UserClickListener(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
      super();
      this.binding = userFragment_ViewBinding;
      this.target = userFragment;
   }

   @Override
   public void doClick(View p0) {
      this.target.OnClick(p0);
   }
}
