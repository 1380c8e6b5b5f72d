package com.caldalio.activity.home.error;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;

/**
 * 题目截图显示下载资源管理
 */
class BitmapDrawableTarget extends h_2<BitmapDrawable> {
    final QuestionEditActivity activity;

    BitmapDrawableTarget(QuestionEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BitmapDrawable resource, b_2<? super BitmapDrawable> glideAnimation) {
        if (resource != null) {
            activity.bitmap = resource.getBitmap();
            activity.processBitmap();
        }
    }
}
