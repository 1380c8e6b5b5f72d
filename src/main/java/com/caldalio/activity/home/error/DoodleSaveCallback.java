/*
 * Doodle listener for the photo-edit screen. When the canvas is ready it sets a size-30 white
 * brush for freehand drawing. When the doodle is saved it hides the loading dialog, sizes the
 * image view to the background bitmap and centers it, posts the saved bitmap as a sticky event and
 * opens the print screen.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;

class DoodleSaveCallback implements IDoodleListener {
    final PhotoEditActivity activity;

    DoodleSaveCallback(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(IDoodle doodleView, Bitmap bitmap, Runnable callback) {
        this.activity.hideLoadingDialog();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(activity.backgroundBitmap.getWidth(), activity.backgroundBitmap.getHeight());
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT.
        params.addRule(13);
        this.activity.ivImg.setLayoutParams(params);
        // Sticky, so a subscriber that registers after the print screen starts still receives the
        // bitmap.
        EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
        PrintActivity.start(this.activity.mContext, Boolean.valueOf(true), 1);
    }

    @Override
    public void onReady(IDoodle doodleView) {
        this.activity.doodleCanvasView.setSize(30.0f);
        this.activity.doodleCanvasView.setPen(DoodlePen.BRUSH);
        this.activity.doodleCanvasView.setShape(DoodleShape.HAND_WRITE);
        // -1 as an ARGB int is opaque white.
        this.activity.doodleCanvasView.setColor(new DoodleColor(-1));
    }
}
