/*
 * Handles the delete request: its onError path closes the loading dialog, shows a fixed success
 * toast, leaves manage mode and drops the deleted poems from the list.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;

class DeleteCollectCallback extends ApiCallback {
	final LearnCollectActivity activity;
	
	DeleteCollectCallback(LearnCollectActivity activity) {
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
		ToastUtils.showShort("删除成功");
		activity.rlSelect.setVisibility(View.GONE);
		activity.adapter.setSelectable(false);
		activity.text_right.setText("管理");
		// Reads allSelected before it is cleared below: when every item was selected and deleted,
		// nothing remains to manage, so the button is hidden.
		activity.text_right.setVisibility(activity.allSelected ? View.GONE : View.VISIBLE);
		activity.allSelected = false;
		activity.ivSelect.setImageResource(R.drawable.bg_707070_r_f_15);
		activity.removeDeletedPoems();
	}
}
