/*
 * Entry point for an image question search. getInstance wraps the given OCRParameters in a new
 * object on each call. startSearching hands the query, listener, parameters and application
 * context to OcrQuestionRequest, which reports the outcome through the listener.
 */
package com.youdao.ocr.question;

import android.content.Context;

import com.youdao.ocr.question.other.OcrQuestionRequest;
import com.youdao.sdk.app.YoudaoApp;

import lib.sdk.core.base.AppLog;

/**
 * <pre>
 *
 * 	description 接口启动类
 * </pre>
 */
public class SearchingImageQuestion {

    OCRParameters parameters;

    /**
     * @param parameters OCR配置参数
     */
    private SearchingImageQuestion(OCRParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * @param parameters 传入OCR配置参数
     * @return 返回SearchingImageQuestion
     */
    public static SearchingImageQuestion getInstance(OCRParameters parameters) {
        return new SearchingImageQuestion(parameters);
    }

    /**
     * 启动OCR识图搜题服务
     * <p>结果通过回调处理</p>
     */
    public void startSearching(String query, final OCRListener listener) {
        // A missing listener or context is only logged; the request is started either way.
        if (listener == null) {
            AppLog.warn("translate result callback is null listener!");
        }
        Context context = YoudaoApp.getContext();
        if (context == null) {
            AppLog.warn("This application may be not init,please use YouDaoApplication init");
        }
        OcrQuestionRequest.startRequest(query, listener, parameters, context);
    }
}
