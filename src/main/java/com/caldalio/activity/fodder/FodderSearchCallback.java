/*
 * Handles a fodder search page response for FodderSearchActivity. It writes straight into the
 * activity's pageNum-driven fodderList, adapter and refresh_layout fields. Page 1 replaces the
 * list and later pages are appended. The adapter then gets the whole list, and the refresh and
 * load-more indicators are stopped.
 */
package com.caldalio.activity.fodder;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.fodder.Fodder;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

/**
 * 素材搜索回调
 */
class FodderSearchCallback extends ApiCallback {
    final FodderSearchActivity activity;

    FodderSearchCallback(FodderSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 错误的回调（失败时只带回提示文字）
     */
    @Override
    public void onSuccess(String result) {
        // Only stops both indicators, so the list on screen stays as it was.
        activity.refresh_layout.finishRefresh();
        activity.refresh_layout.finishLoadMore();
    }

    /**
     * 成功的回调：这个请求的结果随 onError 送来（与素材列表的回调相同）
     */
    @Override
    public void onError(String result) {
        // Skips all UI work if the activity is no longer alive when the response arrives.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        Fodder fodder = JsonUtils.parseJsonWithType(
                result, new FodderResultTypeReference(this)).getData();
        //如果pageNum=1的话就重新赋值列表，否则就添加至最后
        if (activity.pageNum == 1) {
            activity.fodderList = fodder.getList();
        } else {
            // Later pages rely on fodderList still holding the earlier ones; e.g. pages of 10
            // items give 20 after page 2.
            activity.fodderList.addAll(fodder.getList());
        }
        //如果没有下一页，就不允许上拉刷新
        if (!fodder.isHasNextPage()) {
            // setNoMoreData(true) blocks further load-more until a refresh resets it.
            activity.refresh_layout.setNoMoreData(true);
        }
        activity.adapter.setItems(activity.fodderList);
        activity.refresh_layout.finishRefresh();
        activity.refresh_layout.finishLoadMore();
    }
}
