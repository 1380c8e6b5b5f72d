/*
 * Grid of locally stored drafts of one kind, taken from DraftStore by state flag. Argument "type"
 * 1 selects StateFlags.flagOne, and any other value selects flagTwo. initView rebuilds two
 * parallel lists from the store: the LabelRecords, and one display entity per record whose id is
 * the record's update time. That id is what deleteSelected later matches to find the records to
 * delete. Pull-to-refresh and event-bus messages with what 200040 both lead back to initView, the
 * latter after a one-second delay and without the loading dialog.
 */
package com.caldalio.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.e.label.canvas.LabelRecord;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.adapter.DraftBoxAdapter;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.e.label.config.StateFlags;

import data.db.label.store.DraftStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftListFragment  extends BaseFragment {
    /**
     * Remembered so deleteSelected can re-apply the current delete mode to entities it rebuilds.
     */
    private boolean showDelete = false;
    LinearLayout layNoData;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh_layout;
    /**
     * drafts is the list the adapter shows. draftLabels holds the matching store records in the
     * same order.
     */
    private List<TextEditDraftBoxEntity> drafts = new ArrayList<>();
    private List<LabelRecord> draftLabels = new ArrayList<>();
    private DraftStore draftStore;
    private DraftBoxAdapter draftAdapter;
    private int type;
    /**
     * Set only by subscribeEvent. Once true it stays true in this class, so every later initView
     * skips showLoadingDialog.
     */
    private boolean refreshPending;

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        // The adapter receives the drafts list itself, so clearing or refilling it followed by
        // notifyDataSetChanged is how the grid is updated.
        this.draftAdapter = new DraftBoxAdapter(this.activity, this.drafts, this.type);
        this.draftAdapter.setListener(position -> {
            // A position of -1 is ignored.
            if (position == -1) return;
            List<TextEditDraftBoxEntity> arrayList = new ArrayList();
            for (TextEditDraftBoxEntity textEditDraftBoxEntity : this.drafts) {
                if (textEditDraftBoxEntity.isSelect()) {
                    arrayList.add(textEditDraftBoxEntity);
                }
            }
            if (this.draftLabels.size() <= 0) {
            }
        });
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.draftAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        // Read before the adapter is built, because the adapter and the store query both use it.
        this.type = getArguments().getInt("type");
        this.draftStore = new DraftStore();
        initRecyclerView();
        this.refresh_layout.setOnRefreshListener((OnRefreshListener) layout -> {
            initView();
        });
        registerEvent();
    }

    @Override
    public  void initView() {
        // Both lists are cleared first so a refresh replaces the rows instead of adding to them.
        this.drafts.clear();
        this.draftLabels.clear();
        if(!this.refreshPending){
            showLoadingDialog();
        }

        // Type 1 queries StateFlags.flagOne; any other type, including 0 when no argument was set,
        // queries flagTwo.
        List<LabelRecord> queryTypeList = this.draftStore.queryByType(this.type == 1 ? StateFlags.flagOne : StateFlags.flagTwo);
        if (queryTypeList != null && queryTypeList.size() > 0) {
            this.draftLabels.addAll(queryTypeList);
            for (LabelRecord labelRecord : this.draftLabels) {
                // The record's update time becomes the entity id, and that id is the only key
                // deleteSelected uses to match entities back to records.
                this.drafts.add(new TextEditDraftBoxEntity(labelRecord.getUpdateTime(), false, labelRecord.getTitle(), labelRecord.getColorValue(), labelRecord.getContent(), labelRecord.getRemark()));
            }
            if (CollectionUtils.isEmpty(this.draftLabels)) {
                hideLoadingDialog();
                this.refresh_layout.finishRefresh();
                this.layNoData.setVisibility(View.VISIBLE);
                return;
            }
            hideLoadingDialog();
            this.refresh_layout.finishRefresh();
            this.layNoData.setVisibility(View.GONE);
            if (this.draftAdapter != null) {
                this.draftAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Every path out calls hideLoadingDialog and refresh_layout.finishRefresh(), whether or not the dialog
        // was shown.
        hideLoadingDialog();
        this.refresh_layout.finishRefresh();
        this.layNoData.setVisibility(View.VISIBLE);
        // Needed because drafts was cleared above; without it the grid would keep drawing the
        // previous rows.
        this.draftAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(Message message) {
        if (message.what == 200040) {
            // 1秒后刷新，不显示加载框
            this.refreshPending = true;
            com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(()-> initView(), 1000L);
        }
    }

    public static DraftListFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        DraftListFragment draftListFragment = new DraftListFragment();
        draftListFragment.setArguments(bundle);
        return draftListFragment;
    }

    /**
     * Sets the flag on every current entity, then redraws all rows.
     */
    public void setDeleteMode(boolean z) {
        this.showDelete = z;
        for (TextEditDraftBoxEntity textEditDraftBoxEntity : this.drafts) {
            textEditDraftBoxEntity.setShowDelete(z);
        }
        this.draftAdapter.notifyDataSetChanged();
    }

    public void deleteSelected() {
        List<TextEditDraftBoxEntity> arrayList = new ArrayList();
        for (TextEditDraftBoxEntity textEditDraftBoxEntity : this.drafts) {
            if (textEditDraftBoxEntity.isSelect()) {
                arrayList.add(textEditDraftBoxEntity);
            }
        }
        if (arrayList.size() == 0) {
            ToastUtils.showToast(this.activity, "no choose");
            return;
        }
        // An entity is compared with every record, so each record with a matching update time is
        // deleted. For example, if two records share an update time, both are deleted.
        for (TextEditDraftBoxEntity textEditDraftBoxEntity2 : arrayList) {
            for (LabelRecord labelRecord : this.draftLabels) {
                if (textEditDraftBoxEntity2.getId() == labelRecord.getUpdateTime()) {
                    this.draftStore.delete(labelRecord);
                }
            }
        }
        this.draftLabels.clear();
        // Both lists are rebuilt from a fresh query, not by removing items locally, so they again
        // reflect exactly what the store holds.
        List<LabelRecord> queryTypeList = this.draftStore.queryByType(this.type == 1 ? StateFlags.flagOne : StateFlags.flagTwo);
        if (queryTypeList != null && queryTypeList.size() > 0) {
            this.draftLabels.addAll(queryTypeList);
        }
        this.drafts.clear();
        for (LabelRecord labelRecord2 : this.draftLabels) {
            this.drafts.add(new TextEditDraftBoxEntity(labelRecord2.getUpdateTime(), false, labelRecord2.getTitle(), labelRecord2.getColorValue(), labelRecord2.getContent(), labelRecord2.getRemark()));
        }
        com.blankj.utilcode.util.ToastUtils.showShort(getResources().getString(R.string.request_failed));
        if (CollectionUtils.isEmpty(this.drafts)) {
            this.layNoData.setVisibility(View.VISIBLE);
        }
        // The rebuilt entities are new objects, so this re-applies the current delete flag to them
        // and refreshes the adapter.
        setDeleteMode(this.showDelete);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_draft_list;
    }
}
