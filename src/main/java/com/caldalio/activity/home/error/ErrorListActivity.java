/*
 * Lists the wrong questions of one subject, named by the "subject" and "subjectId" extras. The
 * list is requested from ApiClient2 on every onResume and whenever a RefreshEvent of type 0
 * arrives. showErrorList then replaces errorList's contents and hands it to the adapter. The
 * right-hand text toggles an edit mode with check marks and a bottom bar, where select-all flips
 * isCheckAll between 2 and 1. The move and delete buttons gather the ids of checked entries, then
 * open SelectErrorNoteActivity or a confirmation dialog.
 */
package com.caldalio.activity.home.error;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.AdapterError;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldalio.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorListActivity extends BaseActivity {

    TextView text_title;
    TextView text_right;
    ImageView image_back;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    TextView tv_all_check;
    RelativeLayout ll_bottom;
    LinearLayout layNoData;

    private String subject; //科目
    private int subjectId;  //科目Id
    /**
     * The adapter receives this same list, and move and delete read each entry's check flag from
     * it.
     */
    private List<ErrorDetail> errorList = new ArrayList<>();
    private AdapterError adapter;
    private boolean isEdit ;
    int pageNum = 1;
    private int pageSize = 10;
    private int isCheckAll = 2; //1是全选，2是全不选

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_error_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        subject = getIntent().getStringExtra("subject");
        subjectId = getIntent().getIntExtra("subjectId", 0);
        // Registered before super.onCreate and unregistered in onDestroy, so events are received
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * POSTING runs the handler on whatever thread posts the event, so loadErrors may start there
     * instead of on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent refreshEvent) {
        if(refreshEvent.getType() == 0){
            loadErrors();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the list whenever the screen returns to the front, for
        // example after the move screen closes.
        loadErrors();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(subject);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText(R.string.select);
        image_back.setOnClickListener(v -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterError(mContext);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new ErrorLitRefreshListener(this));
        // Loading more is switched off. Each fetch passes only the user and subject, with no page,
        // and only pull-to-refresh is offered.
        refresh_layout.setEnableLoadMore(false);
    }

    public void bntClick(View view) {
        Drawable drawable;
        Intent intent;
        ArrayList<Integer> list;
        switch (view.getId()) {
            case R.id.text_right:
                // isEdit is read before it is toggled: the first tap shows the bottom bar and the
                // check marks, the next one hides them.
                if (!isEdit) {
                    ll_bottom.setVisibility(View.VISIBLE);
                    adapter.setShowCheck(true);
                } else {
                    ll_bottom.setVisibility(View.GONE);
                    adapter.setShowCheck(false);
                }
                isEdit = !isEdit;
                break;
            case R.id.tv_all_check:
                // isCheckAll starts at 2. The first tap sets 1 with the checked icon and the next
                // sets 2 with the unchecked one; any other value leaves everything unchanged.
                if (isCheckAll == 2) {
                    isCheckAll = 1;
                    drawable = getResources().getDrawable(R.drawable.svg_check);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; without them the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_all_check.setCompoundDrawables(drawable, null, null, null);
                    adapter.setSelectMode(isCheckAll);
                } else if (isCheckAll == 1) {
                    isCheckAll = 2;
                    drawable = getResources().getDrawable(R.drawable.svg_uncheck);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_all_check.setCompoundDrawables(drawable, null, null, null);
                    adapter.setSelectMode(isCheckAll);
                }
                break;
            case R.id.tv_move:
                // The intent is built first but started only when at least one entry is checked;
                // an empty selection shows a toast instead.
                intent = new Intent(this,SelectErrorNoteActivity.class);
                intent.putExtra("type",3);
                intent.putExtra("subjectId", subjectId);
                list = new ArrayList<>();
                for (ErrorDetail testPaper : errorList) {
                    if (testPaper.isCHeck()) {
                        list.add(testPaper.getId());
                    }
                }
                if (list.size() > 0) {
                    intent.putIntegerArrayListExtra("list", list);
                    ActivityUtils.startActivity(intent);
                }else{
                    ToastUtils.showToast(mContext, getResources().getString(R.string.select_question_first));
                }
                break;
            case R.id.tv_del:
                // Gathers the selection the same way as the move case, and the dialog opens only
                // for a non-empty list.
                list = new ArrayList<>();
                for (ErrorDetail errorDetail : errorList) {
                    if (errorDetail.isCHeck()) {
                        list.add(errorDetail.getId());
                    }
                }
                if (list.size() > 0) {
                    showDeleteDialog(list);
                } else {
                    ToastUtils.showToast(mContext, getResources().getString(R.string.select_question_first));
                }
                break;
        }
    }

    /**
     * 关闭dialog
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    ApiCallback callback = new ErrorListRequestCallback(this);

    /**
     * 网络请求
     */
    final void loadErrors(){
        // A new ErrorListCallback2 is made for each fetch. It shadows the callback field, which is
        // left for delete requests.
        ErrorListCallback2 callback = new ErrorListCallback2(this);
        // 按科目获取错题集
        ApiClient2.getInstance().fetchWrongQuestionNote(
                UserPrefs.getUserId(mContext),
                subjectId,
                callback);
    }

    /**
     * 显示错题集的数据
     */
    void showErrorList(MqListResult<ErrorDetail> list) {
        // A null result or null data leaves the list and the no-data view as they were.
        if (list != null && list.getData() != null) {
            // The no-data view is shown for an empty reload and hidden again for a non-empty one.
            if(list.getData().size()==0){
                layNoData.setVisibility(View.VISIBLE);
            } else {
                layNoData.setVisibility(View.GONE);
            }

            // Contents are replaced, not appended, so a reload after a move or delete shows only
            // what the server now returns.
            errorList.clear();
            errorList.addAll(list.getData());
            adapter.setItems(errorList);
        }

    }

    /**
     * 显示删除错题的Dialog
     */
    private void showDeleteDialog(ArrayList<Integer> ids) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        ((TextView) view.findViewById(R.id.dialog_text_title)).setText(R.string.delete_question_confirm);
        TextView dialogTextNo = view.findViewById(R.id.dialog_text_no);
        TextView dialogTextYes = view.findViewById(R.id.dialog_text_yes);
        dialogTextNo.setOnClickListener(v -> {
            dismissDialog();
        });
        // The dialog is closed before the request is sent, so it does not wait on the response.
        dialogTextYes.setOnClickListener(v -> {
            dismissDialog();
            ApiClient2.getInstance().fetchWrongQuestionsByIds(ids, callback);
        });
        createDialog(view);
    }
}
