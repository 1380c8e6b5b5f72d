package com.caldalio.listener;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

/**
 * Text, parsed questions and errors arrive through separate callbacks.
 */
public interface OcrListener {
    void onTextLoaded(String text);

    void onQuestionsLoaded(List<QuestionEntity> questionBeanList);

    void onLoadError(String error);
}
