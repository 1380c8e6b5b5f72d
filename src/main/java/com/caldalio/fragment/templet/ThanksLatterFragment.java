/*
 * Shows the single thanks-letter background in a one-column vertical list; tapping it opens
 * ThanksLatterActivity. initData attaches the adapter to the RecyclerView set by the binding
 * class, and this fragment receives the adapter's clicks.
 */
package com.caldalio.fragment.templet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.templet.ThanksLatterActivity;
import com.caldalio.adapter.ResourceIconAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class ThanksLatterFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    private ResourceIconAdapter adapter;
    List<Integer> iconIds = Arrays.asList(R.mipmap.bg_thanks_letter_01);

    public static ThanksLatterFragment getInstance() {
        return new ThanksLatterFragment();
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
        // The adapter's click model must still be an Integer for this cast to succeed.
        int position = (int) model;
        // No position is passed, since there is only one template to open.
        ThanksLatterActivity.start(activity);
    }
}
