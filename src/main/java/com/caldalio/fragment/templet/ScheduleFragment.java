/*
 * Shows four schedule backgrounds in a single vertical column and opens ScheduleActivity for the
 * tapped one. initData attaches the adapter to the RecyclerView assigned by the binding class, and
 * this fragment handles the adapter's item clicks.
 */
package com.caldalio.fragment.templet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.templet.ScheduleActivity;
import com.caldalio.adapter.ResourceIconAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class ScheduleFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    private ResourceIconAdapter adapter;
    /**
     * Each background's index in this list is the position passed on, so the order of entries
     * matters.
     */
    List<Integer> iconIds = Arrays.asList(R.mipmap.bg_schedule_01, R.mipmap.bg_schedule_02,
            R.mipmap.bg_schedule_03, R.mipmap.bg_schedule_04);

    public static ScheduleFragment getInstance() {
        return new ScheduleFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_templet;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ResourceIconAdapter(activity, iconIds);
        adapter.setOnItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, Object model) {
        // Requires the adapter's click model to be an Integer position, or the cast throws
        // ClassCastException.
        int position = (int) model;
        Intent intent = new Intent(activity, ScheduleActivity.class);
        // Unlike ReturnCardFragment, the position is passed zero-based: the first background
        // arrives as 0 under POSITION.
        intent.putExtra("POSITION", position);
        ActivityUtils.startActivity(intent);
    }
}
