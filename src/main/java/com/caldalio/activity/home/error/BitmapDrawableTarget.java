/*
 * Receives the Glide-loaded question screenshot for QuestionEditActivity. It stores the drawable's
 * bitmap in the activity's bitmap field and then calls processBitmap, in that order.
 */
package com.caldalio.activity.home.error;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 题目截图显示下载资源管理
 */
class BitmapDrawableTarget extends SimpleTarget<BitmapDrawable> {
    final QuestionEditActivity activity;

    BitmapDrawableTarget(QuestionEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> glideAnimation) {
        // A null resource is skipped, so the activity's bitmap stays as it was and processBitmap
        // is not called.
        if (resource != null) {
            activity.bitmap = resource.getBitmap();
            activity.processBitmap();
        }
    }
}
