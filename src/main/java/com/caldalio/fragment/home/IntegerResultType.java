/*
 * Gives fastjson the full type MqResult<Integer>, which SubjectAddCallback.onError uses to parse
 * its payload.
 */
package com.caldalio.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class IntegerResultType extends TypeReference<MqResult<Integer>> {

    final SubjectAddCallback callback;

    IntegerResultType(SubjectAddCallback callback) {
        this.callback = callback;
    }
}
