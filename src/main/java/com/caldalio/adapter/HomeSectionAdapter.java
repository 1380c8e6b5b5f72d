/*
 * A vlayout DelegateAdapter section that renders a single item_home_section row holding a nested
 * five-column grid of HomeItemBean cells. Binding builds a fresh GridLayoutManager and
 * HomeItemAdapter over the shared list and wires a HomeItemForwardListener. A cell click therefore
 * reaches OnSectionClickListener as just the cell position. The LayoutHelper given to the
 * constructor is handed back to vlayout unchanged.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;
import com.caldalio.entity.home.HomeItemBean;

import java.util.List;

public class HomeSectionAdapter extends DelegateAdapter.Adapter {

    /**
     * Fixed at 1: the whole section is one row, and the number of cells comes from the inner
     * adapter's list.
     */
    private int itemCount = 1;
    private Context context;
    private LayoutHelper layoutHelper;
    private List<HomeItemBean> items;
    /**
     * Read by HomeItemForwardListener at click time, so it may be set before or after binding.
     */
    OnSectionClickListener listener;

    public HomeSectionAdapter(Context context, LayoutHelper layoutHelper, List<HomeItemBean> items) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSection((HomeSectionViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HomeSectionViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_home_section, viewGroup, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    private void bindSection(HomeSectionViewHolder viewHolder) {
        // Five columns, so for example 7 items lay out as a row of 5 and a row of 2.
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        viewHolder.recyclerView.setLayoutManager(manager);
        // A new inner adapter on every bind; the list is passed by reference, so the inner adapter
        // sees the same entries.
        HomeItemAdapter adapter = new HomeItemAdapter(context, items);
        viewHolder.recyclerView.setAdapter(adapter);
        adapter.setListener(new HomeItemForwardListener(this));
    }

    public void setListener(OnSectionClickListener listener) {
        this.listener = listener;
    }

    public interface OnSectionClickListener {
        void onPositionClick(int idx);
    }

    static class HomeSectionViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public HomeSectionViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_horizontal);
        }
    }
}
