package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.OcrResult;

/**
 * Keeps the OcrResult type for parsing in the text recognition callback.
 */
class OcrResultTypeAlt extends TypeReference<OcrResult> {
    final OcrTextRecognizeCallback owner;

    OcrResultTypeAlt(OcrTextRecognizeCallback owner) {
        this.owner = owner;
    }
}
