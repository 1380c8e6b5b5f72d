/*
 * Grid of server-side drafts of one type. initView clears both lists and requests the first page
 * from ApiClient2, with a callback built from this fragment. showDrafts takes a result list, keeps
 * only the items whose draft type equals this fragment's "type" argument, appends them as display
 * entities and updates the empty-state view. Deleting sends the selected entity ids to the server
 * as one comma-separated string. Pull-to-refresh and event-bus messages with what 200040 both lead
 * back to initView, the latter after one second and without the loading dialog.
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
import com.caldalio.adapter.DraftBoxAdapter2;
import com.caldalio.entity.DraftMainNetResult;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import data.db.label.store.DraftStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftListFragmentNew  extends BaseFragment {
    private boolean deleteMode = false;
    LinearLayout layNoData;
    /**
     * Stored through setDeleteModeListener.
     */
    DraftListFragmentNew.DeleteModeListener deleteModeListener;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh_layout;
    /**
     * The adapter receives this same list, so appending to it and calling notifyDataSetChanged
     * updates the grid.
     */
    List<TextEditDraftBoxEntity> drafts = new ArrayList<>();
    List<LabelRecord> draftLabels = new ArrayList<>();
    private DraftStore draftStore;
    private DraftBoxAdapter2 draftGridAdapter;
    private int type;
    /**
     * Set only in subscribeEvent and never reset here, so once an event arrives every later
     * initView skips the loading dialog.
     */
    private boolean refreshPending;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(Message message) {
        if (message.what == 200040) {
            // 1秒后刷新，不显示加载框
            this.refreshPending = true;
            // Each matching message schedules its own reload 1000 ms later on the UI thread.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(()-> initView(), 1000L);
        }
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        this.draftGridAdapter = new DraftBoxAdapter2(this.activity, this.drafts, this.type, true);
        // Selection changes are reported to a listener built with this fragment.
        this.draftGridAdapter.setSelectionListener(new DraftSelectListener(this));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.draftGridAdapter);
    }

    @Override
    public void initView() {
        // Cleared before the request goes out so the results are added to empty lists and do not
        // duplicate older rows.
        this.drafts.clear();
        this.draftLabels.clear();
        if(!this.refreshPending){
            showLoadingDialog();
        }

        // Both paging arguments are 0.
        ApiClient2.getInstance().fetchPoemsPage(0, 0, new DraftListCallback(this));
    }

    public static DraftListFragmentNew newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        DraftListFragmentNew draftListNewFragment = new DraftListFragmentNew();
        draftListNewFragment.setArguments(bundle);
        return draftListNewFragment;
    }

    /**
     * Callback that receives a boolean delete-mode value.
     */
    public interface DeleteModeListener {
        void onDeleteModeChanged(boolean z);
    }

    public void setDeleteModeListener(DraftListFragmentNew.DeleteModeListener listener) {
        this.deleteModeListener = listener;
    }

    @Override
    public void initData(Bundle bundle) {
        this.type = getArguments().getInt("type");
        this.draftStore = new DraftStore();
        initRecyclerView();
        this.refresh_layout.setOnRefreshListener((OnRefreshListener) layout -> {
            initView();
        });
        registerEvent();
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
        StringBuilder sb = new StringBuilder();
        // Example: selected ids 3 and 7 give "3,7,", and removing the last character leaves "3,7".
        for (TextEditDraftBoxEntity id2 : arrayList) {
            sb.append(id2.getId());
            sb.append(",");
        }
        // Safe because the early return guarantees at least one selected id, so sb is never empty
        // here.
        StringBuilder str = sb.deleteCharAt(sb.length() - 1);
        ApiClient2.getInstance().deleteByIds(str.toString(), new DraftDeleteCallback(this));
    }

    /**
     * Appends to drafts without clearing it; the clearing happens in initView.
     */
    void showDrafts(List<DraftMainNetResult.DataBean.ListBean> res) {
        List<DraftMainNetResult.DataBean.ListBean> results = new ArrayList();
        for (DraftMainNetResult.DataBean.ListBean poem : res) {
            // Example: with type 2 and items whose draft types are 1, 2 and 2, only the last two
            // become entities.
            if (poem.getDraftType() == this.type) {
                results.add(poem);
            }
        }
        for (DraftMainNetResult.DataBean.ListBean listBean : results) {
            // The server id becomes the entity id, which deleteSelected later sends back for
            // deletion.
            this.drafts.add(new TextEditDraftBoxEntity(listBean.getId(), false, listBean.getBitmapString(), listBean.getTagHeight(), listBean.getTextStyleJson(), listBean.getRemark()));
        }
        if (CollectionUtils.isEmpty(this.drafts)) {
            this.refresh_layout.finishRefresh();
            this.layNoData.setVisibility(View.VISIBLE);
            // Notified even when empty, so rows left from an earlier load disappear.
            if (this.draftGridAdapter != null) {
                this.draftGridAdapter.notifyDataSetChanged();
            }
            return;
        }
        this.refresh_layout.finishRefresh();
        this.layNoData.setVisibility(View.GONE);
        if (this.draftGridAdapter != null) {
            this.draftGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks every current entity, then redraws all rows.
     */
    public void setDeleteMode(boolean z) {
        this.deleteMode = z;
        for (TextEditDraftBoxEntity textEditDraftBoxEntity : this.drafts) {
            textEditDraftBoxEntity.setShowDelete(z);
        }
        this.draftGridAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_draft_list;
    }
}
