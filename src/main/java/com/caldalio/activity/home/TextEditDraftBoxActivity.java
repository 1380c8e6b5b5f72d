/*
 * Grid of saved text-edit drafts read from the draft DAO, each row's bitmap string passed through
 * BitmapUtil.decodeBase64 into a TextEditDraftBoxEntity. initView loads on a background thread and
 * only then builds the RecyclerView on the UI thread. The edit button toggles delete marks on
 * every entity. A delete from the adapter removes the matching DAO row, reloads all drafts and
 * rebuilds entities. draftEntities holds the database rows and entities mirrors them for the
 * adapter, matched by id.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.DraftBoxAdapter;
import com.caldalio.entity.DraftEntity;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.tool.PrinterDatabaseProvider;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 *  描述:    文字编辑草稿箱
 */
public class TextEditDraftBoxActivity extends BaseActivity {

    final private String TAG = TextEditDraftBoxActivity.class.getSimpleName();
    TextView      textTitle;
    RecyclerView  recyclerView;
    TextView      textRight;
    LinearLayout  layNoData;
    /**
     * Last rows read from the DAO; deletion searches this list by id to find the row to delete.
     */
    private List<DraftEntity>             draftEntities;
    private DraftBoxAdapter adapter;
    private boolean                                                 isManaging  = false;
    /**
     * Adapter's backing list, one entry per row of draftEntities in the same order, so adapter
     * positions index it directly.
     */
    private List<TextEditDraftBoxEntity> entities = new ArrayList<>();

    @Override
    protected void initView() {

        // Database reads stay off the UI thread; entities is filled before runOnUiThread, so the
        // adapter created in initRecyclerView sees every draft.
        Executors.newCachedThreadPool().execute(() -> {
            draftEntities = PrinterDatabaseProvider.getDraftDao(this).getAll();
            for (DraftEntity draftEntity : draftEntities) {
                TextEditDraftBoxEntity entity = new TextEditDraftBoxEntity(draftEntity.id, BitmapUtil.decodeBase64(draftEntity.bitmap), false);
                entities.add(entity);
            }
            runOnUiThread(() -> {
                // With no drafts the edit button is hidden and the empty view shown, but the grid
                // is still set up.
                if (CollectionUtils.isEmpty(draftEntities)) {
                    textRight.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                }
                initRecyclerView();
            });
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TextEditDraftBoxActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText(getResources().getString(R.string.draft_box));
        textRight.setText(getResources().getString(R.string.edit));
        textRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text_edit_draft_box;
    }

    /**
     * text_right is ignored until loading finishes and adapter has been created, so setDeleteMode
     * never uses a null adapter.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_right:
                if (adapter == null) break;
                if (!isManaging) {
                    textRight.setText(getResources().getString(R.string.tab_complete));
                } else {
                    textRight.setText(getResources().getString(R.string.edit));
                }
                isManaging = !isManaging;
                setDeleteMode(isManaging);
                break;
        }
    }

    private void setDeleteMode(boolean isManaging) {
        for (TextEditDraftBoxEntity draftBoxEntity : entities) {
            draftBoxEntity.setShowDelete(isManaging);
        }
        // Entities are edited in place, so a full notifyDataSetChanged is what redraws the delete
        // marks.
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        adapter = new DraftBoxAdapter(this, entities, 0);
        adapter.setListener(position -> {
            // Position -1 from the adapter closes both this screen and any open
            // TagDraftNetActivity instead of deleting.
            if (position == -1) {
                ActivityUtils.finishActivity(TagDraftNetActivity.class);
                finish();
                return;
            }
            showLoadingDialog();
            Executors.newCachedThreadPool().execute(() -> {
                // The DAO row is found by id rather than by position, then the whole table is
                // re-read so the list reflects what is stored.
                TextEditDraftBoxEntity deleteEntity = entities.get(position);
                for (DraftEntity draftEntity : draftEntities) {
                    if (deleteEntity.getId() == draftEntity.getId()) {
                        //删除数据库
                        PrinterDatabaseProvider.getDraftDao(this).delete(draftEntity);
                        break;
                    }
                }
                draftEntities = PrinterDatabaseProvider.getDraftDao(this).getAll();
                runOnUiThread(() -> {
                    // entities is rebuilt on the UI thread with every delete mark false;
                    // setDeleteMode below restores the current isManaging state and refreshes the
                    // grid.
                    entities.clear();
                    for (DraftEntity draftEntity : draftEntities) {
                        entities.add(new TextEditDraftBoxEntity(draftEntity.id, BitmapUtil.decodeBase64(draftEntity.bitmap), false));
                    }
                    hideLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.delete_success));
                    // Deleting the last draft switches to the empty view and hides the edit
                    // button.
                    if (CollectionUtils.isEmpty(entities)) {
                        textRight.setVisibility(View.GONE);
                        layNoData.setVisibility(View.VISIBLE);
                    }
                    setDeleteMode(isManaging);
                });
            });
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
}
