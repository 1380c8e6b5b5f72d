/*
 * Callbacks for an OCR run: recognised text, parsed question entities, or an error message.
 */
package com.caldalio.listener;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

public interface OcrListener {
    void onSuccess(String text);

    void onResult(List<QuestionEntity> questionBeanList);

    void onError(String error);
}
