package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a bound view click to the activity's shared handler.
 */
class PhotoEditFourthClickListener extends b_2 {
    final PhotoEditActivity_ViewBinding binding;
    final PhotoEditActivity target;

    PhotoEditFourthClickListener(PhotoEditActivity_ViewBinding binding, PhotoEditActivity target) {
        this.binding=binding;
        this.target=target;
    }

    @Override // butterknife.a.b_2
    public void a(View view) {
        this.target.onViewClicked(view);
    }
}
