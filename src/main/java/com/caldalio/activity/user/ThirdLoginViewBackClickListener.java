/*
 * Forwards debounced clicks to ThirdLoginActivity.onViewBackClicked without the clicked view.
 * Repeat taps arriving during handling are ignored by the base class.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginViewBackClickListener extends DebouncingOnClickListener {

    ThirdLoginActivity_ViewBinding binding;
    ThirdLoginActivity activity;

    ThirdLoginViewBackClickListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewBackClicked();
    }
}
