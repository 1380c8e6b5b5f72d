package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.a.b_2;

class ErrorDetailClickListener2 extends b_2 {
    final ErrorDetailActivity_ViewBinding binding;
    final ErrorDetailActivity activity;

    ErrorDetailClickListener2(ErrorDetailActivity_ViewBinding binding, ErrorDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClickBtn(view);
    }
}
