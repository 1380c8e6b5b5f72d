/*
 * Type token for MqResult<List<EnglishWordEntity>> used by WordBankMarkCallback; fastjson takes
 * the generic type from this subclass's superclass declaration.
 */
package com.caldalio.fragment.study.english;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.EnglishWordEntity;
import com.caldalio.entity.MqResult;

import java.util.List;

class WordBankMarkType extends TypeReference<MqResult<List<EnglishWordEntity>>> {
    WordBankMarkType(WordBankMarkCallback wordBankMarkCallback) {
        this.callback = wordBankMarkCallback;
    }

    final WordBankMarkCallback callback;

}
