/*
 * Shows the user's favorite text posts in a vertical list with pull-to-refresh, load-more in pages
 * of 10, and an image viewer. initData wires the refresh layout, the adapter and the ImageWatcher.
 * initView clears crossTalks and requests page 1 through TextFetchCallback, and onLoadMore
 * requests the next page through TextLoadMoreCallback. Both callbacks pass the parsed body to
 * handleResult, which appends to crossTalks and updates the footer, the load-more switch and the
 * empty state.
 */
package com.caldalio.fragment.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.adapter.CrossTalkAdapter;
import com.caldalio.entity.CrossTalk;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.load.GlideImageLoader2;
import com.lzy.imagepicker.watcher.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTextFragment extends BaseFragment
        implements OnLoadMoreListener, OnRefreshListener {

    //适配器
    private CrossTalkAdapter adapter;

    SmartRefreshLayout refreshLayout;

    RecyclerView recycler;

    //无数据
    LinearLayout layNoData;

    ImageWatcher image_watcher;

    /**
     * The adapter was given this same list instance, so changes made here appear after
     * notifyDataSetChanged. FavoriteTextAdapter also indexes into it by adapter position.
     */
    ArrayList<CrossTalk> crossTalks = new ArrayList<>();

    //加载更多使用的页数
    int page = 0;

    /**********
     * ImageWatcher图片查看器
     **********/
    private void initImageWatcher() {

        image_watcher.setTranslucentStatus(BarUtils.getStatusBarHeight());

        image_watcher.setErrorImageRes(R.mipmap.ic_fodder_placeholder);
        image_watcher.setLoader(new GlideImageLoader2());
        image_watcher.addOnStateChangedListener(new ImageWatcherListener(this));
    }

    public static FavoriteTextFragment getInstance() {
        return new FavoriteTextFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorite_text;
    }

    /**
     * Also serves as the refresh handler through onRefresh. The list is emptied and the adapter
     * notified before page is reset to 1, so the new first page is not appended after old rows.
     */
    @Override
    protected void initView() {
        //清除数据
        crossTalks.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        page = 1;

        final String limit = "10";
        ApiClient2.getInstance().fetchPage(page + "", limit, new TextFetchCallback(this));
        // Ends the refresh animation right after the request is sent. TextFetchCallback ends it
        // again when the request succeeds.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, 1, false);
        recycler.setLayoutManager(mLayoutManager);
        adapter = new FavoriteTextAdapter(this, crossTalks, activity);
        recycler.setAdapter(adapter);
        initImageWatcher();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        final String limit = "10";

        // The page number is raised before the request is sent, and TextLoadMoreCallback.onError
        // lowers it again. For example, if page 2 fails, page returns to 1 and the next pull asks
        // for 2 again.
        page++;

        ApiClient2.getInstance().fetchPage(page + "", limit, new TextLoadMoreCallback(this, refreshLayout));
    }

    /**
     * A null body or null data leaves everything unchanged. Otherwise the page's items are
     * appended, and load-more stays enabled only while the server reports another page. The empty
     * layout shows only when the combined list holds no items.
     */
    void handleResult(MqResult<CrossTalkList> body) {
        if (body == null || body.getData() == null)
            return;

        // For example, if page 1 reports a next page, load-more stays enabled. Once a page reports
        // none, the pull-up gesture is switched off.
        boolean hasNextPage = body.getData().isHasNextPage();
        refreshLayout.setEnableLoadMore(hasNextPage);
        List<CrossTalk> tempList = body.getData().getList();

        crossTalks.addAll(tempList);

        //没有数据的话显示缺省图
        if (crossTalks.isEmpty()) {
            layNoData.setVisibility(View.VISIBLE);
            // Notifies the adapter and returns early when the list is empty.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        } else {
            layNoData.setVisibility(View.GONE);
        }

        if (adapter != null) {
            // The footer flag receives hasNextPage unchanged, followed by a full redraw of the
            // list.
            adapter.setHideFooter(hasNextPage);
            adapter.notifyDataSetChanged();
        }
    }
}
