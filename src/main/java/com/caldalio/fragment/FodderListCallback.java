/*
 * Handles one page of picture material for FodderFragment. onError parses the payload and keeps
 * only entries with pictures in the fragment's cachedFodders buffer. It then replaces the shown
 * list on page 1 or appends to it on later pages, and hands the whole list to the adapter.
 * onSuccess only stops the refresh and load-more spinners. The fragment's page field is shared: it
 * picks replace or append, and it is stepped back after a failed later page.
 */
package com.caldalio.fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.fodder.Fodder;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.List;

class FodderListCallback extends ApiCallback {
    final FodderFragment fragment;

    FodderListCallback(FodderFragment fodderFragment) {
        super();
        this.fragment = fodderFragment;
    }

    @Override
    public void onSuccess(String result) {
        this.fragment.refresh_layout.finishRefresh();
        this.fragment.refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(String e) {
        if (!ActivityUtils.isActivityAlive(this.fragment.activity)) {
            return;
        }
        try {
            // A payload that fails to parse, or a null data or list, throws here and is logged
            // by the catch below, which also stops the spinners.
            Fodder fodders = JsonUtils.parseJsonWithType(e, new FodderMqTypeReference(this)).getData();
            List<FodderInfo> list = fodders.getList();
            this.fragment.cachedFodders.clear();
            // Only entries that carry at least one picture are shown
            for (FodderInfo fodderInfo : list) {
                List<Picture> pictures = fodderInfo.getPictureList();
                if (pictures != null && pictures.size() > 0) {
                    this.fragment.cachedFodders.add(fodderInfo);
                }
            }
            // Page 1 is a refresh, so earlier rows are dropped. Page 3, for example, keeps the
            // rows from pages 1 and 2 and adds this page's filtered entries.
            if (this.fragment.page == 1) {
                this.fragment.fodders.clear();
            }
            this.fragment.fodders.addAll(this.fragment.cachedFodders);
            // Once the server reports no further page, the layout stops offering load-more.
            if (!fodders.isHasNextPage()) {
                this.fragment.refresh_layout.setNoMoreData(true);
            }
            this.fragment.adapter.setItems(this.fragment.fodders);
            this.fragment.refresh_layout.finishRefresh();
            this.fragment.refresh_layout.finishLoadMore();
        } catch (Exception execption) {
            LogUtils.log("Exception" + execption.getMessage());
            if (this.fragment.page > 1) {
                this.fragment.page--;
            }
            this.fragment.refresh_layout.finishRefresh();
            this.fragment.refresh_layout.finishLoadMore();
        }
    }
}
