/*
 * fastjson type token for OcrResult, used by OcrResultCallback; owner is only stored.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.OcrResult;

class OcrResultType extends TypeReference<OcrResult> {
    final OcrResultCallback owner;

    OcrResultType(OcrResultCallback owner) {
        this.owner = owner;
    }
}
