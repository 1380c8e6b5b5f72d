/*
 * Shows error subjects in a three-column grid and toggles the adapter's edit mode from the
 * right-hand title button. initData registers for events, wires the buttons and grid, then loads
 * subjects through ApiClient2 with an ErrorListCallback. An EventBus Message whose what is 10005
 * triggers the same load again.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.ErrorSubjectAdapter;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.GridDividerDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorActivity extends BaseActivity {
    ImageView image_back;
    TextView text_right;
    RecyclerView recycler;

    /**
     * True while edit mode is off; each tap on text_right applies the opposite state and then
     * flips this flag.
     */
    private boolean selectAll = true;
    ErrorSubjectAdapter adapter;

    /**
     * Runs on the main thread, so the reload may touch views; messages with other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReturn(Message message) {
        if (message.what == 10005) {
            loadErrorSubjects();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_error;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        image_back.setOnClickListener(v -> finish());
        text_right.setOnClickListener(v -> {
            if (selectAll) {
                // Entering edit mode shows 完成 on a transparent background; leaving it clears the
                // text and restores the button image.
                text_right.setText("完成");
                text_right.setBackgroundResource(R.drawable.btn_tran);
                adapter.setEditMode(true);
            } else {
                text_right.setText("");
                text_right.setBackgroundResource(R.mipmap.bg_text_right_button);
                adapter.setEditMode(false);
            }
            selectAll = !selectAll;
        });

        // Items sit in three spans, with ErrorSpanSizeLookup deciding how many spans each item
        // takes, and dividers are drawn on the outer edges too.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        GridDividerDecoration.Builder builder = new GridDividerDecoration.Builder(this);
        builder.setDividerHeightRes(R.dimen.divider_height); //设置分割线高度
        builder.setColorRes(R.color.divider_color); //设置分割线颜色
        builder.setIncludeEdge(true);
        GridDividerDecoration gridDividerDecoration = builder.build();
        recycler.addItemDecoration(gridDividerDecoration);
        adapter = new ErrorSubjectAdapter(this, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new ErrorSpanSizeLookup(this));

        loadErrorSubjects();
    }

    ArrayList<ErrorSubject> errorSubjects = new ArrayList<>();

    private void loadErrorSubjects() {
        ApiClient2.getInstance().fetchAccountInfo(new ErrorListCallback(this));
    }
}
