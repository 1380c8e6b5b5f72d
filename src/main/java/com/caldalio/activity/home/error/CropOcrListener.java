/*
 * Turns OCR question results into a move to SearchResultActivity. The current crop bitmap is
 * rotated when the activity is landscape, then height-limited. It is posted sticky together with
 * the question list, so the next screen can still read it after it starts. Errors close the
 * loading dialog and show the message as a long toast.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.listener.OcrListener;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.BitmapUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class CropOcrListener implements OcrListener {
    final CropActivity activity;

    CropOcrListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<QuestionEntity> list) {
        Bitmap cropCurrentBitmap = activity.cropCurrentBitmap();
        // With no crop bitmap there is nothing to show; the loading dialog is closed on this path.
        if (cropCurrentBitmap == null) {
            activity.hideLoadingDialog();
            return;
        }

        // In landscape the crop is turned by -90 degrees before the height limit is applied.
        if (activity.isLandscape) {
            cropCurrentBitmap = com.lzy.imagepicker.util.BitmapUtil.rotateBitmapByDegree(cropCurrentBitmap, -90);
        }
        Bitmap w = BitmapUtil.limitHeight(cropCurrentBitmap);

        EventBus.getDefault().postSticky(new ResultBitmapEvent(w, list));
        SearchResultActivity.start(activity, false);
        activity.hideLoadingDialog();
    }

    @Override
    public void onError(String err) {
        activity.hideLoadingDialog();
        ToastUtils.showLong(err);
    }

    @Override
    public void onSuccess(String response) {
    }
}
