/*
 * Carries the generic type MqResult<Integer> at runtime so fastjson can parse a response into that
 * typed result.
 */
package com.caldalio.activity.study.english;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class MqIntegerResultType extends TypeReference<MqResult<Integer>>
{

	final NewWordAddCallback callback;

	MqIntegerResultType(NewWordAddCallback callback)
	{
		this.callback = callback;
	}

}
