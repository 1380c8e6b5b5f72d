/*
 * Captures the generic type MqResult<QuestionData> as a fastjson TypeReference so parsing keeps
 * the type argument, and holds a QuestionLoadCallback.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.QuestionData;

class QuestionResultType extends TypeReference<MqResult<QuestionData>> {
  final QuestionLoadCallback repository;

  QuestionResultType(QuestionLoadCallback repository) {
    this.repository = repository;
  }
}
