/*
 * Extends fastjson's TypeReference with the full generic type MqListResult<ErrorSubject>, so
 * parsed list results keep ErrorSubject as their element type despite erasure.
 */
package com.caldalio.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class ErrorSubjectListType extends TypeReference<MqListResult<ErrorSubject>> {

    final FragmentIndex fragment;

    ErrorSubjectListType(FragmentIndex fragment) {
        this.fragment = fragment;
    }
}
