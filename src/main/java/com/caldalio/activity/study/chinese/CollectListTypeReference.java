/*
 * fastjson type token that keeps the full generic type MqResult<List<Poetry>>, so parsing yields
 * Poetry elements instead of untyped JSON objects.
 */
package com.caldalio.activity.study.chinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;

import java.util.List;

class CollectListTypeReference extends TypeReference<MqResult<List<Poetry>>> {
	final CollectListCallback activity;
	
	CollectListTypeReference(CollectListCallback activity) {
		this.activity = activity;
	}
}
