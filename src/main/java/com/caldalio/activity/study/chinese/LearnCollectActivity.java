/*
 * Shows the user's collected poems with a manage mode for deleting several at once. The poems list
 * and position-keyed selectionMap feed PoetryAdapter and are edited by the item listener and both
 * API callbacks; loadCollection runs at view setup and when an EventBus Message with what 100032
 * arrives. Deletion runs in order: collectSelectedIds, then deleteSelected, then
 * DeleteCollectCallback calls removeDeletedPoems.
 */
package com.caldalio.activity.study.chinese;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.PoetryAdapter;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.Poetry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学中文--我的收藏
 */
public class LearnCollectActivity extends BaseActivity {

    RecyclerView recycler;

    ImageView ivDelete;

    ImageView ivSelect;

    LinearLayout frame_right;

    /**
     * Its label, 管理 or 取消, is the only record of whether manage mode is on; onClick branches on
     * the text.
     */
    TextView text_right;

    TextView text_title;

    RelativeLayout rlSelect;

    LinearLayout layNoData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_learn_collect;
    }

    List<Poetry> poems = new ArrayList<>();
    PoetryAdapter adapter;
    /**
     * Keyed by list position, not poem id, so it is cleared and rebuilt whenever poems is replaced
     * or shrinks.
     */
    Map<Integer, Boolean> selectionMap = new HashMap<>();
    /**
     * Select-all state shown by ivSelect; setAllSelected does not touch it, so callers set it
     * themselves.
     */
    boolean allSelected;

    @Subscribe
    public void notifyCollect(Message msg) {
        if (msg.what == 100032) {
            loadCollection();
        }
    }

    @Override
    protected void initView() {
        loadCollection();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Released in onDestroy; notifyCollect must stay public for EventBus to find it.
        EventBus.getDefault().register(this);
        frame_right.setVisibility(View.VISIBLE);
        text_right.setText("管理");
        text_title.setText("我的收藏");
        text_right.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // Passes the poems and selectionMap objects themselves; code here and in the callbacks
        // only clears and refills them.
        adapter = new PoetryAdapter(this, poems, selectionMap);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CollectItemClickListener(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_right:
                String txt = text_right.getText().toString();
                // 管理 enters manage mode; any other label leaves it and clears every selection.
                if ("管理".equals(txt)) {
                    adapter.setSelectable(true);
                    text_right.setText("取消");
                    rlSelect.setVisibility(View.VISIBLE);
                } else {
                    adapter.setSelectable(false);
                    text_right.setText("管理");
                    rlSelect.setVisibility(View.GONE);
                    setAllSelected(false);
                    // setAllSelected's parameter shadows this field, so the field is reset
                    // separately.
                    allSelected = false;
                    ivSelect.setImageResource(R.drawable.bg_707070_r_f_15);
                }
                break;
            case R.id.ivDelete: // delete
                // Order matters: selectedIds must be built before the request and is read again by
                // removeDeletedPoems in the callback.
                collectSelectedIds();
                deleteSelected();
                break;
            case R.id.ivSelect:
                allSelected = !allSelected;
                ivSelect.setImageResource(allSelected ? R.drawable.bg_000000_r_15 : R.drawable.bg_707070_r_f_15);
                setAllSelected(allSelected);
                break;
        }
    }

    /**
     * 全选
     */
    void setAllSelected(boolean allSelected) {
        // Writes a key for each position 0 to size-1; an empty list leaves the map as it was.
        for (int i = 0; i < poems.size(); i++) {
            selectionMap.put(i, allSelected);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据各项的选中状态刷新全选按钮
     */
    final void updateSelectAllState() {
        // Any false flag unchecks the select-all icon; only positions present in the map are
        // checked, and an empty map counts as all selected.
        for (Boolean selected : selectionMap.values()) {
            if (!selected) {
                allSelected = false;
                ivSelect.setImageResource(R.drawable.bg_707070_r_f_15);
                return;
            }
        }
        allSelected = true;
        ivSelect.setImageResource(R.drawable.bg_000000_r_15);
    }

    /**
     * Comma-joined collection ids of the last selection, kept between the delete request and its
     * callback.
     */
    private String selectedIds;

    private void collectSelectedIds() {
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<Map.Entry<Integer, Boolean>> entries = selectionMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, Boolean> entry = entries.next();
            Integer key = entry.getKey();
            Boolean val = entry.getValue();
            if (val) {
                stringBuffer.append(poems.get(key).getCollectionPoemsId());
                stringBuffer.append(",");
            }
        }
        // Drop the trailing comma: ids 7 and 9 give "7,9," then "7,9", in HashMap iteration order;
        // no selection leaves an empty string.
        if (stringBuffer.toString().length() > 0)
            stringBuffer.deleteCharAt(stringBuffer.toString().length() - 1);
        selectedIds = stringBuffer.toString();
    }

    private void deleteSelected() {
        showLoadingDialog();
        ApiClient2.getInstance().removeCollectedPoems(selectedIds, new DeleteCollectCallback(this));
    }

    private void loadCollection() {
        showLoadingDialog();
        ApiClient2.getInstance().fetchHome(new CollectListCallback(this));
    }

    /**
     * 从列表中删除选中的收藏
     */
    final void removeDeletedPoems() {
        if (TextUtils.isEmpty(selectedIds)) return;
        // "7,9" splits to ["7", "9"]; poems with those collection ids are dropped, the rest kept
        // in order.
        List<String> ds_ids = Arrays.asList(selectedIds.split(","));
        List<Poetry> savedPoems = new ArrayList<>();
        for (Poetry poetry : poems) {
            if (!ds_ids.contains(poetry.getCollectionPoemsId()))
                savedPoems.add(poetry);
        }
        poems.clear();
        // Positions shift after removal, so old flags are discarded and setAllSelected below
        // writes false for each remaining position.
        selectionMap.clear();
        poems.addAll(savedPoems);
        setAllSelected(false);
        adapter.notifyDataSetChanged();
    }
}
