/*
 * fastjson type token for OcrResult, built with an OcrResultCallback2 owner that it only stores.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.OcrResult;

class OcrResultTypeAlt extends TypeReference<OcrResult> {
    final OcrResultCallback2 owner;

    OcrResultTypeAlt(OcrResultCallback2 owner) {
        this.owner = owner;
    }
}
