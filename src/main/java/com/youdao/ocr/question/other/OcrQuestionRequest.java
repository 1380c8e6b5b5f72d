/*
 * Sends an image question search as an asynchronous HTTP POST and routes the answer to a listener.
 * startRequest builds the signed query string from OCRParameters, encodes it into two form fields
 * and posts them with the parameters' timeout. The callback parses the reply into an OCRResult and
 * passes the listener either its data or a mapped error. toOcrErrorCode turns the service's
 * numeric error codes into OcrErrorCode values.
 */
package com.youdao.ocr.question.other;

import android.content.Context;

import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OCRParameters;
import com.youdao.ocr.question.OCRResult;
import com.youdao.ocr.question.OcrErrorCode;
import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.app.RequestEncoder;

import lib.sdk.core.base.AppLog;
import d.h.a.a.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

/**
 *  搜题请求
 */
public class OcrQuestionRequest {

    /**
     * Checks run top to bottom and the first match wins. Any code not listed, including 0 or
     * negative values, falls through to UN_SPECIFIC_ERROR. For example, 1004 returns
     * QUERY_IMAGE_TOO_LARGE and 2000 returns UN_SPECIFIC_ERROR.
     */
    private static OcrErrorCode toOcrErrorCode(int errorCodeValue) {
        // Code 1 maps to the same HTTP_REQUEST_ERROR that the transport failure path reports.
        if (errorCodeValue == 1) {
            return OcrErrorCode.HTTP_REQUEST_ERROR;
        } else if (errorCodeValue == 100) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL;
        } else if (errorCodeValue == 101) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_MUST;
        } else if (errorCodeValue == 102) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG;
        } else if (errorCodeValue == 103) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_TEXT_TOO_LONG;
        } else if (errorCodeValue == 104) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_VER_NOT_SUPPORTED;
        } else if (errorCodeValue == 105) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_SIGN_NOT_SUPPORTED;
        } else if (errorCodeValue == 106) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_RESPONSE;
        } else if (errorCodeValue == 107) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_ENCRYPT;
        } else if (errorCodeValue == 108) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID;
        } else if (errorCodeValue == 109) {
            return OcrErrorCode.INVALID_BATCH_LOG;
        } else if (errorCodeValue == 110) {
            return OcrErrorCode.INVALID_INSTANCE_KEY;
        } else if (errorCodeValue == 111) {
            return OcrErrorCode.INVALID_DEVELOPERID;
        } else if (errorCodeValue == 112) {
            return OcrErrorCode.INVALID_PRODUCTID;
        } else if (errorCodeValue == 105) {
            return OcrErrorCode.INPUT_PARAM_ILLEGAL_SIGN_NOT_SUPPORTED;
        } else if (errorCodeValue == 201) {
            return OcrErrorCode.INPUT_DECRYPTION_ERROR;
        } else if (errorCodeValue == 202) {
            return OcrErrorCode.INPUT_DECRYPTION_ERROR_SIGN;
        } else if (errorCodeValue == 203) {
            return OcrErrorCode.INVALID_IP;
        } else if (errorCodeValue == 301) {
            return OcrErrorCode.SERER_LOOKUP_DICT_ERROR;
        } else if (errorCodeValue == 302) {
            return OcrErrorCode.SERER_LOOKUP_MINORITY_ERROR;
        } else if (errorCodeValue == 303) {
            return OcrErrorCode.SERER_LOOKUP_ERROR;
        } else if (errorCodeValue == 401) {
            return OcrErrorCode.ACCOUNT_OVERDUE_BILL;
        } else if (errorCodeValue == 411) {
            return OcrErrorCode.TRANS_MAX_QUERY_COUNT_ERROR;
        } else if (errorCodeValue == 412) {
            return OcrErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR;
        } else if (errorCodeValue == 412) {
            return OcrErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR;
        } else if (errorCodeValue == 1001) {
            return OcrErrorCode.UNSUPPORT_OCRTYPE;
        } else if (errorCodeValue == 1002) {
            return OcrErrorCode.UNSUPPORT_OCR_IMG_TYPE;
        } else if (errorCodeValue == 1003) {
            return OcrErrorCode.UNSUPPORT_OCR_LANG_TYPE;
        } else if (errorCodeValue == 1004) {
            return OcrErrorCode.QUERY_IMAGE_TOO_LARGE;
        } else if (errorCodeValue == 1201) {
            return OcrErrorCode.IMG_DECRYPT_ERROR;
        } else if (errorCodeValue == 1301) {
            return OcrErrorCode.OCR_PARA_QUERY_FAILED;
        } else if (errorCodeValue == 1411) {
            return OcrErrorCode.OCR_MAX_QUERY_COUNT_ERROR;
        } else if (errorCodeValue == 1412) {
            return OcrErrorCode.OCR_MAX_QUERY_SIZE_ERROR;
        }
        return OcrErrorCode.UN_SPECIFIC_ERROR;
    }

    public static void startRequest(String query, final OCRListener listener,
                                    OCRParameters parameters, Context context) {
        String api = "https://openapi.youdao.com/ocrquestionapi";
        Map<String, String> postParams = new HashMap<>();
        // The whole signed key=value& string is built first and passed through
        // RequestEncoder.encode. The first element of the returned array is posted as "s" and the
        // second as "et". postParams carries only these two fields.
        String querySencoding = parameters.buildQueryString(context, query);
        String[] sendEncoding = RequestEncoder.encode(querySencoding);
        postParams.put("s", sendEncoding[0]);
        postParams.put("et", sendEncoding[1]);

        // Both callbacks check the listener for null, since startRequest accepts a null listener.
        // A transport failure is logged by name and reported as HTTP_REQUEST_ERROR whatever its
        // HttpErrorCode.
        HttpClient.Callback httpCallback = new HttpClient.Callback() {
            @Override
            public void onError(HttpErrorCode errorCode) {
                AppLog.error("recogniz image  http error:" + errorCode.name());
                if (listener != null) {
                    listener.onError(OcrErrorCode.HTTP_REQUEST_ERROR);
                }
            }

            @Override
            public void onResult(String r) {
                if (listener == null) {
                    return;
                }
                // A parsed error code of 0 sends getData() to onResult. Any other code is mapped
                // through toOcrErrorCode and sent to onError.
                OCRResult result = OcrResultParser.parse(r);
                if (result.success()) {
                    listener.onResult(result.getData());
                } else {
                    listener.onError(toOcrErrorCode(result.getErrorCode()));
                }
            }
        };

        // Posts asynchronously, so startRequest returns before either callback runs. getTimeout
        // supplies 10000 when no positive timeout was set.
        HttpClient.postAsync(api, postParams, httpCallback, parameters.getTimeout());
    }
}
