/*
 * Holds an English favorites screen with a list and an empty-state layout.
 * FavoriteEnglishFragment_ViewBinding fills both, and the initView and initData hooks have empty
 * bodies.
 */
package com.caldalio.fragment.favorite;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;

public class FavoriteEnglishFragment extends BaseFragment {

    RecyclerView mRecyclerView;

    //无数据
    LinearLayout layNoData;

    /**
     * FavoriteEnglishFragment_ViewBinding searches this layout for recycler_view and layNoData.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorite_english;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
