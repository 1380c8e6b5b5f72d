/*
 * Shows the user's favorite photos in a three-column grid with pull-to-refresh and paged loading.
 * initData wires the adapter and the refresh listeners, and initView starts the first request.
 * PhotoFetchCallback writes the results into pictures, the adapter and the empty state.
 * PhotoRefreshListener restarts at page one through refresh, and PhotoLoadMoreListener advances
 * pageNumber. A FodderEvent of type 0 also triggers refresh.
 */
package com.caldalio.fragment.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.adapter.PictureAdapter;
import com.caldalio.entity.event.FodderEvent;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiClient2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoritePhotoFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    //无数据
    LinearLayout layNoData;

    //下拉刷新
    RefreshLayout refresh_layout;
    /**
     * Built in initData. PhotoFetchCallback hands every loaded page to it, so initData must have
     * run before the first response arrives.
     */
    PictureAdapter adapter;
    /**
     * PhotoFetchCallback replaces this list on page 1 and appends to it on later pages.
     * onItemClick serializes the whole list.
     */
    List<Picture> pictures;

    /**
     * One-based page index sent with each request. PhotoLoadMoreListener raises it, and
     * PhotoFetchCallback.onError lowers it again, but never below 1.
     */
    int pageNumber = 1;

    private int pageSize = 20;

    public static FavoritePhotoFragment getInstance() {
        return new FavoritePhotoFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorite_photo;
    }

    /**
     * Only an event whose type is 0 reloads the grid. Events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(FodderEvent event) {
        if (event.getType() == 0) {
            refresh();
        }
    }

    @Override
    protected void initView() {
        loadPhotos();
    }

    /**
     * 获取图片列表
     */
    final void loadPhotos() {
        ApiClient2.getInstance().fetchPageByIndex(pageNumber, pageSize, new PhotoFetchCallback(this));
    }

    /**
     * Resets to page 1 and re-enables load-more before requesting. On page 1, the callback
     * replaces pictures instead of appending to it.
     */
    final void refresh() {
        pageNumber = 1;
        refresh_layout.setNoMoreData(false);
        loadPhotos();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new PictureAdapter();
        adapter.setClickListener(this);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(new PhotoRefreshListener(this));
        refresh_layout.setOnLoadMoreListener(new PhotoLoadMoreListener(this));
        // onEventReturn receives events only after this registration, which comes last in
        // initData.
        registerEvent();
    }

    @Override
    public void onItemClick(View view, Object o) {
        // The adapter passes the clicked position as a boxed Integer. FavoritePhotoActivity
        // receives that position together with the entire loaded list as a JSON string.
        int position = (int) o;
        Intent intent = new Intent(activity, FavoritePhotoActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("JSON_STRING", JSON.toJSONString(pictures));
        ActivityUtils.startActivity(intent);
    }
}
