/*
 * Glide target that turns a loaded draft image into a label on TagActivity's canvas. When the
 * Drawable arrives it is converted to a Bitmap. LabelConverter.fromDraft then builds an
 * ImageCanvas2 from the bitmap and the draft bean, and the label is added to frameImageTag.
 */
package com.caldalio.activity;

import com.blankj.utilcode.util.ImageUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.e.label.canvas.ImageCanvas2;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.entity.DraftNetResult;
import com.caldalio.tool.LabelConverter;

class TagImageTarget extends SimpleTarget<Drawable> {
    final TagActivity activity;
    final DraftNetResult.DataBean.ListBean bean;

    TagImageTarget(final TagActivity activity, final DraftNetResult.DataBean.ListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResourceReady(final Drawable drawable, final Transition<? super Drawable> transition) {
        LogUtils.logError("currentThread===" + Thread.currentThread().getName());
        final Bitmap bitmap = ImageUtils.drawable2Bitmap(drawable);
        final ImageCanvas2 label = LabelConverter.fromDraft(this.activity.context, this.bean, bitmap);
        // Adding is skipped when conversion returns null or when the activity's views were already
        // unbound.
        if (label != null && this.activity.frameImageTag != null) {
            this.activity.frameImageTag.addImage(label);
        }
        // labelMode is incremented and passed to loadDraftBitmap even when no label was added, so
        // the call chain continues past a failed draft.
        this.activity.labelMode++;
        this.activity.loadDraftBitmap(this.activity.labelMode);
    }
}
