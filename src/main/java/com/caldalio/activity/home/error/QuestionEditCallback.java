/*
 * Handles the OCR outcome for QuestionEditActivity: both outcomes dismiss the loading dialog, a
 * result goes on to the search result screen, and an error appears as a long toast.
 */
package com.caldalio.activity.home.error;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.listener.OcrListener;
import com.caldalio.ocr.QuestionEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the questions found for the edited photo on the search result screen.
 */
class QuestionEditCallback implements OcrListener {
    final QuestionEditActivity activity;

    QuestionEditCallback(QuestionEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<QuestionEntity> list) {
        activity.hideLoadingDialog();
        // Posted sticky and before the start call, so SearchResultActivity can still receive the
        // bitmap and list after it registers.
        EventBus.getDefault().postSticky(new ResultBitmapEvent(activity.previewBitmap, list));
        SearchResultActivity.start(activity, false);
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
