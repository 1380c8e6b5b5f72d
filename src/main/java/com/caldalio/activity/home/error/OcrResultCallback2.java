/*
 * OCR listener for the OCR edit screen. A success payload is handled on the UI thread: it is
 * parsed into an OcrResult, each recognized line is joined with a newline, and if the activity is
 * still alive a snapshot of the image frame is posted as a sticky message before the detail screen
 * opens with the text and photo path. Errors and question lists are ignored.
 */
package com.caldalio.activity.home.error;

import android.os.Message;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.entity.OcrResult;
import com.caldalio.listener.OcrListener;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.JsonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class OcrResultCallback2 implements OcrListener {

    final OcrEditActivity activity;

    OcrResultCallback2(OcrEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // The steps below touch views and start an activity, and Android requires both to happen
        // on the main thread.
        this.activity.runOnUiThread(() -> {
            this.activity.hideLoadingDialog();
            try {
                OcrResult parseObj = JsonUtils.parseJsonWithType(data, new OcrResultTypeAlt(this));
                if (parseObj != null) {
                    List<OcrResult.WordsResultBean> words_result = parseObj.getWords_result();
                    // A missing or empty word list leaves the screen unchanged, and no detail
                    // screen opens.
                    if (words_result != null && words_result.size() > 0) {
                        // one recognized line per row
                        StringBuilder answer = new StringBuilder();
                        for (OcrResult.WordsResultBean wordsResultBean : words_result) {
                            answer.append(wordsResultBean.getWords());
                            answer.append("\n");
                        }
                        if (ActivityUtils.isActivityAlive(this.activity.mContext)) {
                            Message msg = new Message();
                            msg.what = 100023;
                            // Touch on the frame is switched off before the frame is captured as a
                            // bitmap.
                            this.activity.frameImageOcr.setImageTouch(false);
                            this.activity.frameImageOcr.invalidate();
                            msg.obj = ConvertUtils.view2Bitmap(this.activity.frameImageOcr);
                            // Posted sticky so the detail screen can still receive it after it
                            // registers with the event bus.
                            EventBus.getDefault().postSticky(msg);
                            this.activity.hideLoadingDialog();
                            OcrDetailNewActivity.start(this.activity, answer.toString(), this.activity.photoPath, false);
                        }
                    }
                }
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onResult(List<QuestionEntity> questionList) {
    }
}
