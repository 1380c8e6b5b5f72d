/*
 * Handles a raw OCR response for CropActivity on the UI thread. The loading dialog closes, the
 * JSON is parsed into OcrResult, and each recognised word line is appended with a newline after
 * it. If the activity is still alive, the text is posted as a sticky Message and LabelActivity is
 * started. onError and onResult do nothing.
 */
package com.caldalio.activity.home.error;

import android.os.Message;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.entity.OcrResult;
import com.caldalio.listener.OcrListener;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.JsonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class OcrResultCallback implements OcrListener {
    final CropActivity activity;

    OcrResultCallback(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.runOnUiThread(() -> {
            activity.hideLoadingDialog();
            try {
                OcrResult ocrResult = JsonUtils.parseJsonWithType(response, new OcrResultType(this));
                // A null parse or an empty word list ends here, with no feedback beyond the closed
                // dialog. Any exception from parsing or navigation is caught and also ends the
                // callback.
                if (ocrResult == null) {
                    return;
                }

                List<OcrResult.WordsResultBean> words = ocrResult.getWords_result();
                if (words == null || words.size() <= 0) {
                    return;
                }

                StringBuilder result = new StringBuilder();
                // Example: lines "a" and "b" give "a\nb\n", keeping the trailing newline.
                for (OcrResult.WordsResultBean resultBean : words) {
                    result.append(resultBean.getWords());
                    result.append("\n");
                }

                if (ActivityUtils.isActivityAlive(activity.mContext)) {
                    Message message = new Message();
                    message.what = 100022;
                    message.obj = result.toString();
                    EventBus.getDefault().postSticky(message);
                    LabelActivity.start(activity.mContext);
                }
            } catch (Exception exception) {
            }
        });
    }

    @Override
    public void onError(String err) {
    }

    @Override
    public void onResult(List<QuestionEntity> result) {
    }
}
