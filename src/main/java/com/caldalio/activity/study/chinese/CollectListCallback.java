/*
 * Applies the collection list response to LearnCollectActivity in onError: poems and selections
 * are cleared, refilled from the parsed MqResult, and the empty view and manage button updated to
 * match; onSuccess only closes the dialog and toasts the message.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.CollectionUtils;

import java.util.List;

class CollectListCallback extends ApiCallback {
	final LearnCollectActivity activity;
	
	CollectListCallback(LearnCollectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String msg) {
		activity.hideLoadingDialog();
		ToastUtils.showShort(msg);
	}
	
	@Override
	public void onError(String response) {
		activity.hideLoadingDialog();
		// Cleared first, so data that does not parse leaves an empty list.
		activity.poems.clear();
		activity.selectionMap.clear();
		MqResult<List<Poetry>> result = JsonUtils.parse(response, new CollectListTypeReference(this));
		if (result != null) {
			List<Poetry> list = result.getData();
			if (list != null && list.size() > 0) {
				activity.poems.addAll(result.getData());
				activity.layNoData.setVisibility(View.GONE);
			} else {
				activity.layNoData.setVisibility(View.VISIBLE);
			}
		}
		activity.text_right.setVisibility(CollectionUtils.isEmpty(activity.poems) ? View.GONE : View.VISIBLE);
		// Writes a false flag for each poem and refreshes the adapter.
		activity.setAllSelected(false);
	}
}
