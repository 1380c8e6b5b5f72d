/*
 * Shows one category of FodderInfo items in a two-column staggered grid and loads further pages on
 * load-more. newInstance packs categoryId and language into the arguments, and onCreate reads them
 * back. Each load sends the page, page size, category and the LanguageManager language id to
 * ApiClient2, and one shared FodderItemCallback handles the results. Tapping an item opens its
 * detail screen with the item passed as JSON.
 */
package com.caldalio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.quavanex.baselibrary.tool.LanguageManager;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.fodder.FodderDetailActivity;
import com.caldalio.adapter.AdapterNewFodder;
import com.caldalio.constant.Constants;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FodderItemFragment extends BaseFragment implements OnItemClickListener {
    AdapterNewFodder adapter;
    private int language;
    LinearLayout layNoData;
    private int categoryId;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    List<FodderInfo> fodders = new ArrayList<>();
    int page = 1;
    private int pageSize = 10;
    private int selectedPosition = -1;
    List<FodderInfo> cachedFodders = new ArrayList<>();
    /**
     * A single callback instance serves every page request.
     */
    ApiCallback callback = new FodderItemCallback(this);

    public static FodderItemFragment newInstance(int i, int i2) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", i);
        bundle.putInt("language", i2);
        FodderItemFragment fodderItemFragment = new FodderItemFragment();
        fodderItemFragment.setArguments(bundle);
        return fodderItemFragment;
    }

    final void showNoData() {
        // 0 is View.VISIBLE.
        this.layNoData.setVisibility(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle arguments = getArguments();
        // Arguments must come from newInstance; otherwise getArguments() is null and this line
        // throws. A missing language falls back to Constants.defaultLanguage, and a missing
        // categoryId falls back to 0.
        this.language = arguments.getInt("language", Constants.defaultLanguage);
        this.categoryId = arguments.getInt("categoryId");
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fodder_item;
    }

    final void hideNoData() {
        // 8 is View.GONE, so the empty view takes no space.
        this.layNoData.setVisibility(8);
    }

    @Override
    protected void initView() {
        loadFodders();
    }

    private void loadFodders() {
        // The loading dialog is shown before each request, including load-more pages.
        showLoadingDialog();
        // The language id is read from LanguageManager at call time.
        int languageType = LanguageManager.getLanguageId(this.activity);
        ApiClient2.getInstance().searchByContext(this.page, this.pageSize, "", UserPrefs.getUserId(this.activity), languageType, this.categoryId, this.callback);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Two spans in vertical orientation (1); gap strategy 0 is GAP_HANDLING_NONE, so items are
        // not moved around to fill gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        staggeredGridLayoutManager.setGapStrategy(0);
        this.recycler_view.setLayoutManager(staggeredGridLayoutManager);
        this.adapter = new AdapterNewFodder(this.activity);
        this.adapter.setListener(this);
        this.recycler_view.setAdapter(this.adapter);
        // Pull-to-refresh is off, so page only moves forward, one step per load-more.
        this.refresh_layout.setEnableRefresh(false);
        this.refresh_layout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            // page is raised before the request, so the first load-more asks for page 2.
            this.page++;
            loadFodders();
        });
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // obj must be an Integer index into fodders, or the cast or the get throws.
        int intValue = ((Integer) obj).intValue();
        this.selectedPosition = intValue;
        Intent intent = new Intent(this.activity, FodderDetailActivity.class);
        intent.putExtra("JSON_STRING", JSON.toJSONString(this.fodders.get(intValue)));
        ActivityUtils.startActivity(intent);
    }
}
