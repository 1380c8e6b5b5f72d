package com.caldalio.activity.study.english;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.EnglishLevelEntity;
import com.caldalio.entity.MqResult;

/**
 * Keeps the generic type of the level result at runtime for the parser.
 */
class EnglishLevelTypeReference extends TypeReference<MqResult<EnglishLevelEntity>> {
    /**
     * The activity field takes no part in parsing; only the class's type argument does.
     */
    final EnglishLevelActivity callback;

    EnglishLevelTypeReference(EnglishLevelActivity callback) {
        this.callback = callback;
    }
}
