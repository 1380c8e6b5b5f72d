/*
 * Shows a paged list of FodderInfo items requested through ApiClient2 and opens a detail screen
 * for a tapped item. selectedPosition remembers which item was opened, so a FodderInfo event
 * received by the EventBus subscriber can update that same item in place. A FodderEvent of type 0
 * reloads the list from page 1.
 */
package com.caldalio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.fodder.FodderDetailActivity;
import com.caldalio.activity.fodder.FodderSearchActivity;
import com.caldalio.adapter.AdapterFodder;
import com.caldalio.entity.event.FodderEvent;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FodderFragment extends BaseFragment implements OnItemClickListener {
    AdapterFodder adapter;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    List<FodderInfo> fodders = new ArrayList<>();
    int page = 1;
    private int pageSize = 10;
    /**
     * -1 means no item is open; onItemClick sets it, and the search button clears it.
     */
    private int selectedPosition = -1;
    List<FodderInfo> cachedFodders = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCollect(FodderInfo fodderInfo) {
        int i = this.selectedPosition;
        // With no opened item there is nothing to update; otherwise the event's collect flag,
        // collect count and pictures are copied into the opened item and the list is handed to the
        // adapter again.
        if (i == -1) {
            return;
        }
        this.fodders.get(i).setHasCollect(fodderInfo.isHasCollect());
        this.fodders.get(this.selectedPosition).setCollect(fodderInfo.getCollect());
        this.fodders.get(this.selectedPosition).setPictureList(fodderInfo.getPictureList());
        this.adapter.setItems(this.fodders);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(FodderEvent fodderEvent) {
        // Only type 0 triggers a reload; events of any other type are ignored.
        if (fodderEvent.getType() == 0) {
            refreshFodders();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fodder;
    }

    final void loadFodders() {
        FodderListCallback fodderListCallback = new FodderListCallback(this);
        // Search text is empty and the two numeric filters are 0, where FodderItemFragment passes
        // a language id and a category id; FodderListCallback receives the result.
        ApiClient2.getInstance().searchByContext(this.page, this.pageSize, "", UserPrefs.getUserId(this.activity), 0, 0, fodderListCallback);
    }

    final void refreshFodders() {
        // Goes back to page 1 and clears the no-more-data flag, so load-more works again after the
        // end of the list was reached earlier.
        this.page = 1;
        this.refresh_layout.setNoMoreData(false);
        loadFodders();
    }

    @Override
    protected void initData(Bundle bundle) {
        this.recycler_view.setLayoutManager(new LinearLayoutManager(this.activity));
        this.adapter = new AdapterFodder(getContext());
        this.adapter.setListener(this);
        this.recycler_view.setAdapter(this.adapter);
        this.refresh_layout.setOnRefreshListener(new FodderRefreshListener(this));
        this.refresh_layout.setOnLoadMoreListener(new FodderLoadMoreListener(this));
        // Registration comes after the adapter exists, because the event handlers write through
        // it.
        registerEvent();
    }

    @Override
    protected void initView() {
        loadFodders();
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // obj must be an Integer position inside fodders, or the cast or the get throws.
        int intValue = ((Integer) obj).intValue();
        this.selectedPosition = intValue;
        Intent intent = new Intent(this.activity, FodderDetailActivity.class);
        // The item travels to the detail screen as a JSON string under "JSON_STRING".
        intent.putExtra("JSON_STRING", JSON.toJSONString(this.fodders.get(intValue)));
        ActivityUtils.startActivity(intent);
    }

    public void OnClick(View view) {
        if (view.getId() != R.id.text_search) {
            return;
        }
        this.selectedPosition = -1;
        ActivityUtils.startActivity(FodderSearchActivity.class);
    }
}
