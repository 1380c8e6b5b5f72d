/*
 * Carries the full generic type MqResult<WordList> so fastjson can parse into it;
 * NewWordNoteListCallback creates it for each response.
 */
package com.caldalio.activity.study.english;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.WordList;

class WordListTypeReference2 extends TypeReference<MqResult<WordList>> {
    final NewWordNoteListCallback outer;

    WordListTypeReference2(NewWordNoteListCallback newWordNoteListCallback) {
        outer = newWordNoteListCallback;
    }
}
