/*
 * Lists two return-card backgrounds in a single vertical column and opens ReturnCardActivity with
 * the template number of the tapped card. initData binds the adapter to the RecyclerView set by
 * the binding class, and this fragment receives the adapter's clicks.
 */
package com.caldalio.fragment.templet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.templet.ReturnCardActivity;
import com.caldalio.adapter.ResourceIconAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class ReturnCardFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    private ResourceIconAdapter adapter;
    /**
     * The list index becomes the template number minus one, so order decides which template each
     * card opens.
     */
    List<Integer> iconIds = Arrays.asList(R.mipmap.bg_return_card_01, R.mipmap.bg_return_card_02);

    public static ReturnCardFragment getInstance() {
        return new ReturnCardFragment();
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
        // The adapter's click model must be an Integer position; tapping the second card, position
        // 1, starts template 2.
        int position = (int) model;
        // templates are numbered from 1
        ReturnCardActivity.start(activity, position + 1);
    }
}
