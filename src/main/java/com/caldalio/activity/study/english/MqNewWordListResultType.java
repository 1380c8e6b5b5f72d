/*
 * Captures the generic type MqListResult of NewWordEntity for fastjson, so a list response is
 * parsed into typed entities rather than raw JSON objects.
 */
package com.caldalio.activity.study.english;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.NewWordEntity;

class MqNewWordListResultType extends TypeReference<MqListResult<NewWordEntity>>
{

	final NewWordListCallback callback;

	MqNewWordListResultType(NewWordListCallback callback)
	{
		this.callback = callback;
	}

}
