/*
 * Shows seven list-template icons in a three-column vertical staggered grid and opens ListActivity
 * for the tapped one. initData attaches the adapter to the RecyclerView assigned by the binding
 * class, and this fragment handles the adapter's item clicks.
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
import com.caldalio.activity.home.templet.ListActivity;
import com.caldalio.adapter.ResourceIconAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class ListFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    private ResourceIconAdapter adapter;
    /**
     * An icon's index in this list is the position passed on, so reordering entries changes which
     * template opens.
     */
    List<Integer> iconIds = Arrays.asList(
            R.mipmap.ic_list_template_01,
            R.mipmap.ic_list_template_02,
            R.mipmap.ic_list_template_03,
            R.mipmap.ic_list_template_04,
            R.mipmap.ic_list_template_05,
            R.mipmap.ic_list_template_06,
            R.mipmap.ic_list_template_07
    );

    public static ListFragment getInstance() {
        return new ListFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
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
        // Requires the adapter's click model to be an Integer position; any other type makes this
        // cast throw.
        int position = (int) model;
        Intent intent = new Intent(activity, ListActivity.class);
        // Passed zero-based: the third icon arrives as 2 under the POSITION key.
        intent.putExtra("POSITION", position);
        ActivityUtils.startActivity(intent);
    }
}
