/*
 * Shows a fixed set of ten template icons in a three-column vertical staggered grid and opens
 * ConvenientActivity for the tapped one. initData attaches the adapter to the RecyclerView that
 * the binding class assigned, and the fragment itself receives the adapter's item clicks.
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
import com.caldalio.activity.home.templet.ConvenientActivity;
import com.caldalio.adapter.ResourceIconAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class ConvenientFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    private ResourceIconAdapter adapter;
    /**
     * Order matters here: an icon's index in this list is the position handed to the next screen.
     */
    List<Integer> iconIds = Arrays.asList(R.mipmap.ic_convenient_01, R.mipmap.ic_convenient_02,
            R.mipmap.ic_convenient_03, R.mipmap.ic_convenient_04, R.mipmap.ic_convenient_05, R.mipmap.ic_convenient_06,
            R.mipmap.ic_convenient_07, R.mipmap.ic_convenient_08, R.mipmap.ic_convenient_09, R.mipmap.ic_convenient_10);

    public static ConvenientFragment getInstance() {
        return new ConvenientFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_convenient;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ResourceIconAdapter(activity, iconIds);
        adapter.setOnItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, Object model) {
        // The adapter must deliver the item position as an Integer model, otherwise this cast
        // throws ClassCastException.
        int position = (int) model;
        Intent intent = new Intent(activity, ConvenientActivity.class);
        // The position is zero-based, so tapping the first icon sends 0 under the POSITION key.
        intent.putExtra("POSITION", position);
        ActivityUtils.startActivity(intent);
    }
}
