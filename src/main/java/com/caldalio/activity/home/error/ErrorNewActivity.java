/*
 * Shows the error-book subject grid: a three-column list whose first item spans the full row,
 * filled once from the network when data is initialised. The top-right text toggles the adapter
 * between editing and normal mode, and the back image closes the screen. Between create and
 * destroy, the activity is also subscribed on the default EventBus for Message events delivered on
 * the main thread.
 */
package com.caldalio.activity.home.error;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.ErrorSubjectAdapter3;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.GridDividerDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorNewActivity extends BaseActivity {

    ErrorSubjectAdapter3 adapter;
    ImageView image_back;
    TextView text_right;
    RecyclerView recycler;

    /**
     * True means the next tap enters editing; the click handler flips it after each tap, so taps
     * alternate between the two modes.
     */
    private boolean editMode = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_error_new;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Registered before super.onCreate and unregistered in onDestroy, so the subscription
        // covers the activity's whole lifetime.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReturn(Message msg) {
        int what = msg.what;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        image_back.setOnClickListener(view -> finish());

        text_right.setOnClickListener(view -> {
            if(editMode) {
                text_right.setText("完成");
                text_right.setBackgroundResource(R.drawable.btn_tran);
                adapter.setEditing(true);
            } else {
                text_right.setText("管理");
                text_right.setBackgroundResource(R.mipmap.bg_text_right_button);
                adapter.setEditing(false);
            }
            editMode = !editMode;
        });

        // The three columns here must agree with the span of 3 that ErrorSubjectSpanSizeLookup
        // returns for position 0, so that the header fills exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        GridDividerDecoration.Builder itemDecorationBuilder = new GridDividerDecoration.Builder(this);
        itemDecorationBuilder.setDividerHeightRes(R.dimen.divider_height);
        itemDecorationBuilder.setColorRes(R.color.divider_color);
        itemDecorationBuilder.setIncludeEdge(true);
        GridDividerDecoration dividerDecoration = itemDecorationBuilder.build();
        recycler.addItemDecoration(dividerDecoration);
        adapter = new ErrorSubjectAdapter3(this, false);

        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);

        gridLayoutManager.setSpanSizeLookup(new ErrorSubjectSpanSizeLookup(this));

        // Runs last because ErrorSubjectCallback writes into adapter and subjects, so the adapter
        // must already exist when the response arrives.
        loadErrorSubjects();
    }

    /**
     * Filled by ErrorSubjectCallback and only ever appended to, never cleared here, so each load
     * adds to whatever the list already holds.
     */
    ArrayList<ErrorSubject> subjects = new ArrayList<>();

    private void loadErrorSubjects() {
        ApiClient2.getInstance().fetchAccountInfo(new ErrorSubjectCallback(this));
    }
}
