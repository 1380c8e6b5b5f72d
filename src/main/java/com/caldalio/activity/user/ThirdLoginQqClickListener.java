/*
 * Forwards debounced clicks to ThirdLoginActivity.onQqLoginClicked. The clicked view is dropped,
 * and repeat taps arriving during handling are ignored by the base class.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginQqClickListener extends DebouncingOnClickListener {

    ThirdLoginActivity_ViewBinding binding;
    ThirdLoginActivity activity;

    ThirdLoginQqClickListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onQqLoginClicked();
    }
}
