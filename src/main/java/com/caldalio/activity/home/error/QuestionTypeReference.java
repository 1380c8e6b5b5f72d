/*
 * Type token that lets the JSON parser build a typed QuestionEntity; it holds the
 * ErrorDetailActivity that created it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.ocr.QuestionEntity;

class QuestionTypeReference extends TypeReference<QuestionEntity> {
        final ErrorDetailActivity activity;
        QuestionTypeReference(ErrorDetailActivity activity){
            this.activity=activity;
        }
    }
