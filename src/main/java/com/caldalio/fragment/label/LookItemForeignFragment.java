/*
 * BaseFragment subclass that also serves as an OnItemClickListener. It holds a RecyclerView field
 * that LookItemForeignFragment_ViewBinding fills from the layout and clears on unbind.
 */
package com.caldalio.fragment.label;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.activity.base.BaseFragment;
import com.caldalio.listener.OnItemClickListener;

public class LookItemForeignFragment extends BaseFragment implements OnItemClickListener {
    /**
     * Package-private so the binding class in this package can assign it.
     */
    RecyclerView recycler_view;

    @Override
    public void onItemClick(View view, Object msg) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutResId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initView() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }
}
