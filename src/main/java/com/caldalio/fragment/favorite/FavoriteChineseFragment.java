/*
 * Shows two favorite lists, poems and compositions, in two RecyclerViews and lets two buttons
 * switch which list is visible. FavoriteChineseFragment_ViewBinding fills the view fields, and its
 * click listeners call OnClick.
 */
package com.caldalio.fragment.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;

public class FavoriteChineseFragment extends BaseFragment {

    //诗词列表
    RecyclerView recycler_view;

    //作文列表
    RecyclerView recycler_view_zuowen;

    //无数据
    LinearLayout layNoData;

    Button btn_poems;

    Button btnComposition;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorite_chinese;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Each branch selects the pressed button, deselects the other and makes only that button's
     * list VISIBLE. The other list is set to GONE, so it also gives up its space in the layout. A
     * view id other than these two falls through and changes nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnComposition:
                btnComposition.setSelected(true);
                btn_poems.setSelected(false);
                recycler_view.setVisibility(View.GONE);
                recycler_view_zuowen.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_poems:
                btnComposition.setSelected(false);
                btn_poems.setSelected(true);
                recycler_view.setVisibility(View.VISIBLE);
                recycler_view_zuowen.setVisibility(View.GONE);
                break;
        }
    }
}
