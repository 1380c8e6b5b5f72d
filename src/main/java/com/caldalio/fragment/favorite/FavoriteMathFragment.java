/*
 * Holds a math favorites screen with a list and an empty-state layout.
 * FavoriteMathFragment_ViewBinding fills both, and the initView and initData hooks have empty
 * bodies.
 */
package com.caldalio.fragment.favorite;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;

/**
 * 数学
 */
public class FavoriteMathFragment extends BaseFragment {
    RecyclerView mRecyclerView;

    //无数据
    LinearLayout layNoData;

    @Override
    protected int getLayoutResId() {
        // FavoriteMathFragment_ViewBinding searches this layout for recycler_view and layNoData.
        return R.layout.fragment_favorite_math;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
