/*
 * Shows a paged list, fetched with fetchWrongQuestionList for the kind chosen by the flag extra,
 * with a button to empty it and a camera entry. initView resets the list and requests page 1 with
 * ScanHistoryRefreshCallback. Each load-more requests the next page of 10 with
 * ScanHistoryLoadCallback. showResult appends each page to errorList and hands it to the adapter.
 * Emptying goes through collectByType with ScanHistoryEmptyCallback, and a Message with what
 * 100024 triggers a fresh initView. pageNum, errorList and refresh_layout's no-more-data state are
 * shared by these paths and reset together in initView.
 */
package com.caldalio.activity.home.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.adapter.AdapterSearchHistory;
import com.caldalio.constant.Constants;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.PermissionUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.StatusBarUtil;
import com.caldalio.utils.UserPrefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanHistoryActivity extends BaseActivity implements OnLoadMoreListener {
    TextView text_title;
    TextView text_right;
    ImageView image_back;
    ImageView image_right;
    TextView tvTips;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    LinearLayout layout_nodata;

    /**
     * Page number of the last request; it starts at 1 and initView sets it back to 1.
     */
    private int pageNum = 1;
    AdapterSearchHistory adapter;
    List<ErrorDetail> errorList = new ArrayList<>();
    /**
     * Read from the intent in onCreate, and 0 if the extra is absent. It is passed to the adapter
     * and to every list and empty request.
     */
    private int flag;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_history_new;
    }

    private void showClearDialog() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_clear_data, null);
        TextView text_tip = view.findViewById(R.id.text_tip);
        text_tip.setText(R.string.cleaning_wrong);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_right = view.findViewById(R.id.tv_right);
        // Both buttons close the dialog first; confirming then sends the empty request for this
        // flag with the user token.
        tv_cancel.setOnClickListener( v -> dismissDialog());
        tv_right.setOnClickListener( v -> {
            dismissDialog();
            ApiClient2.getInstance().collectByType(flag, UserPrefs.getToken(mContext), new ScanHistoryEmptyCallback(this));
        });
        createDialog(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // flag and the status bar are set before super.onCreate, so they are in place for anything
        // the base class runs during creation.
        flag = getIntent().getIntExtra("flag", 0);
        initStatusBar();
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what == 100024) {
            initView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Request code 1 needs at least three results, all granted, before the camera opens.
            // The length check guards index 2, so a denial or an empty result array shows a toast
            // instead.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                CameraActivity.start(this, Constants.CAMERA_TYPE);
            } else {
                Toast.makeText(mContext, "您已取消授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.layout_camera:
                // When hasPermissions returns true, a ScanHistoryDialog is shown with the camera
                // title and tips. It is built with 1, the request code that
                // onRequestPermissionsResult handles. Otherwise the camera starts directly.
                if (PermissionUtils.hasPermissions(mContext, 1)) {
                    ScanHistoryDialog imageDialog = new ScanHistoryDialog(this, mContext, 1);
                    imageDialog.setTitleText(R.string.permission_camera);
                    imageDialog.setMessage(R.string.camera_tips);
                    imageDialog.show();
                } else {
                    CameraActivity.start(this, Constants.CAMERA_TYPE);
                }
                break;
        }
    }

    private void dismissDialog() {
        // dialog belongs to the base class; the null check covers a dismiss before any dialog has
        // been created.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        text_right.setVisibility(View.VISIBLE);
        text_right.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.mainColor));
        text_right.setText(R.string.Emptied);
        image_back.setOnClickListener(view -> finish());
        text_right.setOnClickListener( view -> showClearDialog());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new AdapterSearchHistory(flag, mContext);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnLoadMoreListener(this);
        // With pull-down refresh off, new data only comes from onLoadMore or from initView.
        refresh_layout.setEnableRefresh(false);       //是否启用下拉刷新功能
        refresh_layout.setEnableLoadMore(true);      //是否启用上拉加载功能
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request, so after initView's page 1 the first
        // load-more asks for page 2 with 10 items.
        pageNum++;
        ApiClient2.getInstance().fetchWrongQuestionList(flag, pageNum, 10, UserPrefs.getToken(mContext), new ScanHistoryLoadCallback(this));
    }

    void showResult(MqResult<ErrorList> errorDetailMqResult, boolean first) {
        if (errorDetailMqResult == null || errorDetailMqResult.getData() == null) {
            return;
        }
        // If page 1 has 10 items and hasNextPage is true, the list holds 10. If page 2 then has 3
        // items and hasNextPage is false, the list holds 13 and load-more stops. An empty list
        // shows the no-data view only when first is true; an empty later page changes nothing.
        if (errorDetailMqResult.getData().getList().size() > 0) {
            if(!errorDetailMqResult.getData().isHasNextPage()) {
                refresh_layout.setNoMoreData(true);
            }
            text_right.setVisibility(View.VISIBLE);
            errorList.addAll(errorDetailMqResult.getData().getList());
            // The whole accumulated list is passed each time, not just the new page.
            adapter.setErrors(errorList);
        } else if (first) {
            layout_nodata.setVisibility(View.VISIBLE);
            text_right.setVisibility(View.GONE);
            tvTips.setText(R.string.No_data_collection);
        }
    }

    @Override
    protected void initView() {
        // The list, the page and the no-more-data flag are cleared before page 1 is requested, so
        // a reload after emptying or after a Message starts from scratch.
        layout_nodata.setVisibility(View.GONE);
        errorList.clear();
        pageNum = 1;
        refresh_layout.setNoMoreData(false);
        ApiClient2.getInstance().fetchWrongQuestionList(flag, pageNum, 10, UserPrefs.getToken(mContext), new ScanHistoryRefreshCallback(this));
    }

    public void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status-bar text cannot be set, the bar gets the colour 0x55000000 instead: black
        // with alpha 0x55 of 0xFF, about one third opaque.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    public static void start(Activity activity, int flag) {
        Intent intent = new Intent(activity, ScanHistoryActivity.class);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }
}
