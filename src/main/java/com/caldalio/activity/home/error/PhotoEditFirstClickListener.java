/*
 * Debounced ButterKnife click listener that passes the clicked view on to
 * PhotoEditActivity.onViewClicked. Many listeners share that method, so the view identifies the
 * click.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoEditFirstClickListener extends DebouncingOnClickListener {
    final PhotoEditActivity_ViewBinding binding;
    final PhotoEditActivity target;

    PhotoEditFirstClickListener(PhotoEditActivity_ViewBinding binding, PhotoEditActivity target) {
        this.binding=binding;
        this.target=target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
