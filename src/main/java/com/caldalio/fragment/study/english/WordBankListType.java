/*
 * Type token that lets fastjson build MqResult<List<EnglishWordEntity>> for WordBankListCallback
 * by reading the generic type from this class's superclass.
 */
package com.caldalio.fragment.study.english;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.EnglishWordEntity;
import com.caldalio.entity.MqResult;

import java.util.List;

class WordBankListType extends TypeReference<MqResult<List<EnglishWordEntity>>> {
    WordBankListType(WordBankListCallback wordBankListCallback) {
        this.callback = wordBankListCallback;
    }

    final WordBankListCallback callback;

}
