package com.caldalio.fragment.templet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.templet.ConvenientActivity;
import com.caldalio.adapter.ResourceIconAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * Shows template icons in a three-column staggered grid; tapping one opens ConvenientActivity with
 * the tapped position.
 */
public class ConvenientFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    private ResourceIconAdapter adapter;
    /**
     * Icon order defines the position passed on click, so reordering changes which template opens.
     */
    List<Integer> iconIds = Arrays.asList(2131624441, 2131624445,
            2131624447, 2131624449, 2131624451, 2131624453,
            2131624455, 2131624457, 2131624459, 2131624442);

    public static ConvenientFragment getInstance() {
        return new ConvenientFragment();
    }

    @Override
    protected int getLayoutResId() {
        return 2131493159;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout manager is set before the adapter, and recycler_view must already be bound
        // when initData runs.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ResourceIconAdapter(activity, iconIds);
        adapter.setOnItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, Object model) {
        // The adapter hands back the item position as the model, so this cast assumes an Integer.
        int position = (int) model;
        Intent intent = new Intent(activity, ConvenientActivity.class);
        intent.putExtra("POSITION", position);
        ActivityUtils.startActivity(intent);
    }
}
