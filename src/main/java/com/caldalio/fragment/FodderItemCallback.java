/*
 * Handles one page of picture material for FodderItemFragment. onError parses the payload and
 * keeps only entries that have pictures, stamping each with a random printing value. It replaces
 * the fragment's list on page 1 or appends to it on later pages, then updates the adapter, the
 * no-more-data flag and, on page 1, the empty state. onSuccess only closes the loading dialog and
 * both spinners. The fragment's page field is shared state: it picks replace or append here, and
 * it is stepped back when parsing a later page fails.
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
import java.util.Random;

class FodderItemCallback extends ApiCallback {
    final FodderItemFragment fragment;

    FodderItemCallback(FodderItemFragment fodderItemFragment) {
        super();
        this.fragment = fodderItemFragment;
    }

    @Override
    public void onSuccess(String result) {
        this.fragment.hideLoadingDialog();
        this.fragment.refresh_layout.finishRefresh();
        this.fragment.refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(String e) {
        // The dialog is hidden even when the activity is gone, but no list or view is touched
        // then.
        if (!ActivityUtils.isActivityAlive(this.fragment.activity)) {
            this.fragment.hideLoadingDialog();
            return;
        }
        this.fragment.hideLoadingDialog();
        try {
            Fodder fodders = JsonUtils.parseJsonWithType(e, new FodderTypeReference(this)).getData();
            List<FodderInfo> list = fodders.getList();
            this.fragment.cachedFodders.clear();
            for (FodderInfo fodderInfo : list) {
                List<Picture> pictures = fodderInfo.getPictureList();
                if (pictures != null && pictures.size() > 0) {
                    Random random = new Random();
                    // Worked example: nextInt(100) yields 0 to 99, so the stored string runs from
                    // "1" to "100".
                    fodderInfo.setPrinting("" + (random.nextInt(100) + 1));
                    this.fragment.cachedFodders.add(fodderInfo);
                }
            }
            if (this.fragment.page == 1) {
                this.fragment.fodders.clear();
            }
            this.fragment.fodders.addAll(this.fragment.cachedFodders);
            if (!fodders.isHasNextPage()) {
                this.fragment.refresh_layout.setNoMoreData(true);
            }
            this.fragment.adapter.setItems(this.fragment.fodders);
            this.fragment.refresh_layout.finishRefresh();
            this.fragment.refresh_layout.finishLoadMore();
            // The empty state is decided only on page 1 and from this page's filtered entries. A
            // first page whose items all lack pictures shows no data and disables
            // refreshing.
            if (this.fragment.page == 1) {
                if (this.fragment.cachedFodders.size() == 0) {
                    this.fragment.refresh_layout.setEnableRefresh(false);
                    this.fragment.showNoData();
                    return;
                }
                this.fragment.refresh_layout.setEnableRefresh(true);
                this.fragment.hideNoData();
            }
        } catch (Exception execption) {
            LogUtils.log("Exception" + execption.getMessage());
            // A failed load-more steps the page back so the next attempt asks for the same page
            // again. Page 1 is never lowered.
            if (this.fragment.page > 1) {
                this.fragment.page--;
            }
            this.fragment.refresh_layout.finishRefresh();
            this.fragment.refresh_layout.finishLoadMore();
        }
    }
}
