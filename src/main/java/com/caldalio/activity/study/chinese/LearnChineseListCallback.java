/*
 * Fills LearnChineseListActivity's poetries list from a response delivered to onError: the first
 * PoetryEntity's poems replace the current contents and the adapter is refreshed. onSuccess only
 * closes the loading dialog and toasts the message.
 */
package com.caldalio.activity.study.chinese;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.entity.PoetryEntity;
import com.caldalio.entity.PoetryEntityModel;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.CollectionUtils;

import java.util.List;

class LearnChineseListCallback extends ApiCallback {
	final LearnChineseListActivity activity;
	
	LearnChineseListCallback(LearnChineseListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String msg) {
		activity.hideLoadingDialog();
		ToastUtils.showShort(msg);
	}
	
	@Override
	public void onError(String response) {
		// Stops if the activity is gone, since the response can arrive after it was destroyed.
		if (!ActivityUtils.isActivityAlive(activity.mContext)) return;
		activity.hideLoadingDialog();
		MqResult<PoetryEntityModel> model = JsonUtils.parse(response, new PoetryModelTypeReference(this));
		List<PoetryEntity> list_data = model.getData().getContent();
		// Empty content or an empty first list returns early and keeps the old rows; entities
		// after the first are ignored.
		if (CollectionUtils.isEmpty(list_data)) return;
		List<Poetry> lp = list_data.get(0).getList();
		if (CollectionUtils.isEmpty(lp)) return;
		activity.poetries.clear();
		activity.poetries.addAll(lp);
		activity.listAdapter.notifyDataSetChanged();
	}
}
