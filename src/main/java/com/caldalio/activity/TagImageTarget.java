package com.caldalio.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.j;
import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;
import com.e.label.canvas.ImageCanvas2;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.entity.DraftNetResult;
import com.caldalio.tool.LabelConverter;

class TagImageTarget extends h_2<Drawable> {
    final TagActivity activity;
    final DraftNetResult.DataBean.ListBean bean;

    TagImageTarget(final TagActivity activity, final DraftNetResult.DataBean.ListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void a(final Drawable drawable, final b_2<? super Drawable> transition) {
        LogUtils.logError("currentThread===" + Thread.currentThread().getName());
        final Bitmap bitmap = j.a(drawable);
        final ImageCanvas2 label = LabelConverter.fromDraft(this.activity.context, this.bean, bitmap);
        if (label != null && this.activity.frameImageTag != null) {
            this.activity.frameImageTag.addImage(label);
        }
        this.activity.labelMode++;
        this.activity.onImageLoaded(this.activity.labelMode);
    }
}
