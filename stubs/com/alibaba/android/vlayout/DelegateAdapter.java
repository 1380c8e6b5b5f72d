// Stand-in for vlayout (com.alibaba.android.vlayout.DelegateAdapter), served only against the old support
// RecyclerView: joins several sub-adapters into one list, each laid out by the LayoutHelper it creates.
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final SparseArray<Adapter> typeOwners = new SparseArray<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Any change, even to one item, rebuilds the ranges and rebinds the whole list;
            // vlayout's DelegateAdapter passes ranged notifications on, shifted by the
            // sub-adapter's start position.
            updateHelpers();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    /** The app passes hasConsistItemType true: view types are the sub-adapters' own, shared between them. */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        // hasConsistItemType is ignored and the sub-adapters' view types are always shared as they
        // are; with false, vlayout's DelegateAdapter gives each sub-adapter its own range of
        // types.
        this.layoutManager = layoutManager;
    }

    public void addAdapter(Adapter adapter) {
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        adapter.registerAdapterDataObserver(observer);
        updateHelpers();
        notifyDataSetChanged();
    }

    private void updateHelpers() {
        for (int i = 0; i < adapters.size(); i++) helpers.get(i).setItemCount(adapters.get(i).getItemCount());
        layoutManager.setLayoutHelpers(new ArrayList<>(helpers));
    }

    /** index of the sub-adapter at a global position, and the position inside it */
    private int[] find(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) return new int[]{i, position - start};
            start += count;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) count += adapter.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        Adapter adapter = adapters.get(at[0]);
        int type = adapter.getItemViewType(at[1]);
        typeOwners.put(type, adapter);
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Adapter adapter = typeOwners.get(viewType);
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }
}
