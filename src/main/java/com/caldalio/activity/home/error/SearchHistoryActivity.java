/*
 * Shows a paged list of search-history entries for the kind chosen by the "flag" extra, and lets
 * the user clear that history. initView resets the state and requests page 1 with a replace
 * callback. onLoadMore requests the next page with an append callback. handleResult merges a
 * response into errorDetails and pushes the whole list to the adapter. The clear button opens a
 * confirm dialog whose confirm action sends a clear request for the same flag. Every request
 * carries the stored user token, and list requests use a page size of 10.
 */
package com.caldalio.activity.home.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.AdapterSearchHistory;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity implements OnLoadMoreListener {

    TextView text_title;
    TextView text_right;
    ImageView image_back;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    TextView iv_noData;

    AdapterSearchHistory adapter;

    /**
     * Collects every loaded page in order. initView empties it, handleResult appends to it, and
     * the full list is handed to the adapter after each append.
     */
    List<ErrorDetail> errorDetails = new ArrayList<>();

    /**
     * One-based page index; initView resets it to 1 and each load-more increments it before the
     * request.
     */
    private int page = 1;

    /**
     * Taken from the "flag" intent extra, or 0 if absent, and passed unchanged to the history
     * load, the clear request and the adapter.
     */
    private int flag;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_history;
    }

    /**
     * Builds the confirm dialog from dialog_delete. Both buttons close the dialog first, and only
     * the confirm button sends the clear request.
     */
    private void showClearDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        TextView tv_title = dialogView.findViewById(R.id.tvContent);
        tv_title.setText(R.string.search_history);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_clear = dialogView.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            dismissDialog();
        });
        tv_clear.setOnClickListener(v -> {
            dismissDialog();
            ApiClient2.getInstance().clearSearchHistory(flag, UserPrefs.getToken(mContext), new SearchHistoryEmptyCallback(this));
        });
        createDialog(dialogView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that any setup the base class runs from onCreate already
        // sees the flag.
        flag = getIntent().getIntExtra("flag", 0);
        super.onCreate(savedInstanceState);
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void initView() {
        errorDetails.clear();
        page = 1;
        // Re-enables the load-more footer, which handleResult may have switched off after reaching
        // a last page.
        refresh_layout.setNoMoreData(false);
        ApiClient2.getInstance().getSearchHistory(flag, page, 10, UserPrefs.getToken(mContext), new SearchHistoryReplaceCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.search_history_title);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText(R.string.clear);
        image_back.setOnClickListener(v -> finish());
        text_right.setOnClickListener(v -> showClearDialog());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterSearchHistory(flag, mContext);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(new SearchHistoryRefreshListener(this));
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so with pages of 10 the first load-more asks for page 2.
        page++;
        ApiClient2.getInstance().getSearchHistory(flag, page, 10, UserPrefs.getToken(mContext), new SearchHistoryAppendCallback(this));
    }

    /**
     * Ignores a null result or one without data. Example: a page of 4 items with hasNextPage false
     * appends the 4 items, marks no more data and rebinds the adapter. An empty page changes
     * nothing unless loadMore is true, in which case the no-data text becomes visible.
     */
    final void handleResult(MqResult<ErrorList> result, boolean loadMore) {
        if (result == null || result.getData() == null) return;
        if (result.getData().getList().size() > 0) {
            if (!result.getData().isHasNextPage()) refresh_layout.setNoMoreData(true);
            errorDetails.addAll(result.getData().getList());
            adapter.setErrors(errorDetails);
        } else if (loadMore) {
            iv_noData.setVisibility(View.VISIBLE);
        }
    }
}
