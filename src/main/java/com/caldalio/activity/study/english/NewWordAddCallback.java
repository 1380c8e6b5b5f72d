/*
 * Handles the create-note reply: an error shows the server text as a toast, and a success parses
 * the body as MqResult<Integer> and, if parsing yields a non-null result, reloads the note list
 * through the activity.
 */
package com.caldalio.activity.study.english;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.entity.MqResult;

class NewWordAddCallback extends ApiCallback
{
	final NewWordActivity activity;

	NewWordAddCallback(NewWordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onError(String content)
	{
			ToastUtils.showToast(activity.mContext, content);
	}

	@Override
	public void onSuccess(String content)
	{
		MqResult<Integer> result = JsonUtils.parseJsonWithType(content,
				new MqIntegerResultType(this));
		if (result != null) {
			activity.loadNewWords();
		}
	}
}
