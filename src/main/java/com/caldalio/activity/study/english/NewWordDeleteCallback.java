/*
 * Handles the reply to the request sent by NewWordDeleteListener: an error shows the returned
 * text, while success shows a fixed toast, sends a tracking event and closes the activity.
 */
package com.caldalio.activity.study.english;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ToastUtils;

class NewWordDeleteCallback extends ApiCallback
{
	final NewWordDeleteListener listener;

	NewWordDeleteCallback(NewWordDeleteListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onError(String content)
	{
			ToastUtils.showToast(listener.activity.mContext, content);
	}

	@Override
	public void onSuccess(String content)
	{
		ToastUtils.showToast(listener.activity.mContext, "收藏成功");
		EventTracker.send(100032);
		listener.activity.finish();
	}
}
