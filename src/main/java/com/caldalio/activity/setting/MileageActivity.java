/*
 * Displays the user's mileage. initData sets the title and attaches an empty MileageAdapter to a
 * vertical list, then initView starts two ApiClient2 requests whose callbacks each receive this
 * activity. The bound views text_mileage and text_tip are not written anywhere in this class.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.MileageAdapter;
import com.caldalio.network.ApiClient2;

public class MileageActivity extends BaseActivity {

    RecyclerView recycler_view;
    TextView text_tip;
    TextView text_title;
    TextView text_mileage;

    MileageAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mileage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.my_mileage_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new MileageAdapter();
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // The two requests are independent, and each gets its own callback object holding this
        // activity.
        loadMileage();
        loadMileageList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the back button is handled here; any other id falls through and does nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
        }
    }

    private void loadMileage() {
        MileageListCallback mileageListCallback = new MileageListCallback(this);

        ApiClient2.getInstance().fetchFirstPage(mileageListCallback);
    }

    private void loadMileageList() {
        MileageDistanceCallback mileageDistanceCallback = new MileageDistanceCallback(this);

        ApiClient2.getInstance().fetchAllItems(mileageDistanceCallback);
    }
}
