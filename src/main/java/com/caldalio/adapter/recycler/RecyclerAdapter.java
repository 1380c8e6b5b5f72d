package com.caldalio.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 适用于 RecyclerView 通用适配器
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerItemHolder> {

    protected List<T> data;

    protected Context context;

    protected ItemClickCallback itemClickListener;

    protected ItemViewDelegateManager delegateManager;


    public RecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        // The list is kept by reference; changes to it show up in getItemCount and binding.
        this.data = data;
        delegateManager = new ItemViewDelegateManager<T>();
    }

    public void convert(RecyclerItemHolder holder, T item) {
        // Binds with the holder's current adapter position, not the position passed to
        // onBindViewHolder.
        delegateManager.convert(holder, item, holder.getAdapterPosition());
    }

    protected boolean hasItemViewDelegates() {
        return delegateManager.getCount() > 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Without delegates every position reports the default view type.
        if (!hasItemViewDelegates()) {
            return super.getItemViewType(position);
        }
        return delegateManager.getItemViewType(data.get(position), position);
    }


    protected void setupClickListeners(ViewGroup parent, RecyclerItemHolder holder, int viewType) {
        if (!isClickEnabled(viewType)) {
            return;
        }
        // Set after onViewHolderCreated, so click listeners placed on the root view there are
        // replaced.
        holder.getItemView().setOnClickListener(new ItemClickListener(this, holder));
        holder.getItemView().setOnLongClickListener(new ItemLongClickListener(this, holder));
    }

    @Override
    public RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The delegate is looked up by the view type returned from getItemViewType.
        ItemViewDelegate delegate = delegateManager.getItemViewDelegate(viewType);

        int layoutId = delegate.getItemViewLayoutId();
        RecyclerItemHolder holder = RecyclerItemHolder.create(context, parent, layoutId);
        onViewHolderCreated(holder, holder.getItemView());
        setupClickListeners(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerItemHolder holder, int position) {
        convert(holder, data.get(position));
    }

    public List<T> getData() {
        return data;
    }

    public RecyclerAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegateManager.addDelegate(itemViewDelegate);
        return this;
    }


    public void setOnItemClickListener(ItemClickCallback onItemClickCallback) {
        this.itemClickListener = onItemClickCallback;
    }

    /**
     * Method invoked immediately after {@link RecyclerItemHolder} is created,
     * before the click listeners are set.<br/>
     * <br/>
     * This method can be used to alter holder view hierarchy, add new views to
     * it or add view click listeners.
     *
     * @param holder instance of holder created, may be altered as needed
     * @param convertView the actual view that is holder's root.
     */
    public void onViewHolderCreated(RecyclerItemHolder holder, View convertView) {
        // no-op
    }

    /**
     * Method for sub-classes to implement their mechanism on whether item
     * click is enabled for viewType.
     *
     * @return by default returns true for every view type
     */
    protected boolean isClickEnabled(@SuppressWarnings("unused") int viewType) {
        // Returning false for a view type leaves its root view without click and long-click
        // listeners.
        return true;
    }


    /**
     * Simple callback interface to monitor performed click on item
     */
    public interface ItemClickCallback {

        /**
         * handle perform clicks.
         *
         * @param view the view that is clicked
         * @param photoViewHolder holder of item that is clicked
         * @param photoIndex index of the clicked item
         */
        void onItemClick(View view, RecyclerView.ViewHolder photoViewHolder, int photoIndex);

        /**
         * handle performed long clicks.
         *
         * @param view the view that is clicked
         * @param photoViewHolder holder of item that is clicked
         * @param photoIndex index of the clicked item
         *
         * @return true if callback consumed the long click, false otherwise
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder photoViewHolder,
            int photoIndex);
    }
}
