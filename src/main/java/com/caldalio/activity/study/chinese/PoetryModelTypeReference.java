/*
 * fastjson type token for MqResult<PoetryEntityModel>, letting LearnChineseListCallback parse the
 * response into that nested generic type.
 */
package com.caldalio.activity.study.chinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntityModel;

class PoetryModelTypeReference extends TypeReference<MqResult<PoetryEntityModel>> {
	final LearnChineseListCallback activity;
	
	PoetryModelTypeReference(LearnChineseListCallback activity) {
		this.activity = activity;
	}
}
