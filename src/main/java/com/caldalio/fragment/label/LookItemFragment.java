/*
 * Shows one category of tool icons in a three-column grid and reports taps over EventBus.
 * newInstance puts the category into the arguments. onCreate reads it and fills itemIds from the
 * matching Constants list, and initData wraps that same list in an IconAdapter. A tap posts a
 * Message with what 100033 and the tapped index as obj.
 */
package com.caldalio.fragment.label;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.adapter.IconAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.listener.OnItemClickListener;
import com.quavanex.baselibrary.tool.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LookItemFragment extends BaseFragment implements OnItemClickListener {
    RecyclerView recycler_view;

    private IconAdapter adapter;
    private int categoryId;

    /**
     * Built once and refilled in place by loadItems; the adapter is given this same list object.
     */
    private List<Integer> itemIds = new ArrayList<>();

    /**
     * Create instances through this method, because onCreate calls getArguments().getInt and
     * throws NullPointerException when no arguments were set.
     */
    public static LookItemFragment newInstance(int category) {
        Bundle args = new Bundle();
        args.putInt("categoryId", category);
        LookItemFragment fragment = new LookItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);

        recycler_view.setLayoutManager(manager);

        // The adapter gets itemIds, which loadItems has already filled from categoryId.
        adapter = new IconAdapter(itemIds);

        adapter.setOnItemClickListener(this);

        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before loadItems runs below, because loadItems chooses its icon list from
        // categoryId.
        categoryId = getArguments().getInt("categoryId");
        super.onCreate(savedInstanceState);
        //加载数据源
        loadItems();
    }


    /**
     * 加载菜单Icon
     */
    private void loadItems() {
        // Cleared first so that a repeated call replaces the entries instead of appending. A
        // categoryId outside 0 to 7 hits default and leaves the list empty.
        itemIds.clear();
        switch (categoryId) {
            case 0:
                itemIds.addAll(Constants.brushIconIds);
                break;
            case 1:
                itemIds.addAll(Constants.eraserIconIds);
                break;
            case 2:
                itemIds.addAll(Constants.lineIconIds);
                break;
            case 3:
                itemIds.addAll(Constants.fontIconIds);
                break;
            case 4:
                itemIds.addAll(Constants.colorIconIds);
                break;
            case 5:
                itemIds.addAll(Constants.tagIconIds);
                break;
            case 6:
                itemIds.addAll(Constants.arrowIconIds);
                break;
            case 7:
                itemIds.addAll(Constants.markIconIds);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object msg) {
        // The cast unboxes msg, so it must be an Integer: null throws NullPointerException and any
        // other type throws ClassCastException.
        int index = (int) msg;
        LogUtils.log("" + index);
        Message message = new Message();
        // Subscribers tell this event apart by its what code; ThemeFragment posts the same kind of
        // Message with 100028.
        message.what = 100033;
        message.obj = index;
        // Posted on the default bus, so any subscriber registered there for Message receives it.
        EventBus.getDefault().post(message);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_look_item;
    }
}
