package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a bound view click to onClickBtn.
 */
class ErrorDetailFifthClickListener extends b_2 {
    final ErrorDetailActivity_ViewBinding binding;
    final ErrorDetailActivity target;

    ErrorDetailFifthClickListener(ErrorDetailActivity_ViewBinding binding, ErrorDetailActivity target) {
        this.binding=binding;
        this.target=target;
    }

    @Override // butterknife.a.b_2
    public void a(View view) {
        this.target.onClickBtn(view);
    }
}
