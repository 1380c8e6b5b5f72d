/*
 * Places an optional header at position 0 and an optional footer at the last position around
 * items, so an item's index is its adapter position minus getHeaderCount(). Subclasses supply the
 * row layout, bindItem and the hasHeader/hasFooter switches, and the view-type, create and bind
 * methods route each position to header, footer or item. Drag and swipe-menu touch handling are
 * attached on attach only when their hooks, which return false here, are overridden.
 */
package com.caldalio.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.recycler.SwipeMenuTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有header和footer的Adapter
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements SwipeMenuTouchListener.SwipeCallback {
    /**
     * 当前被选择的item的位置
     */
    protected int selectedPosition = 0;
    /**
     * Never null after construction: a null list is replaced by a new ArrayList, while a non-null
     * list is kept by reference, so the caller and this adapter share changes.
     */
    public List<T> items;

    protected OnItemClickListener clickListener;
    /**
     * item动作事件回调，比如拖拽，滑动删除等动作
     */
    OnItemActionListener actionListener;
    /**
     * Set on attach; the SwipeCallback methods below dereference it, so they work only after the
     * adapter is attached.
     */
    public RecyclerView recyclerView;
    private View headerView;
    private View footerView;
    private ItemTouchHelper.Callback touchCallback = new DragTouchCallback(this);

    public BaseRecyclerAdapter(List<T> items) {
        if (isEmpty(items)) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        // -1 means no row is selected, and it overrides the field's initial 0.
        selectedPosition = -1;
    }

    /**
     * Keeps the selection on the same row: with the selection at 5, removing 2 moves it to 4;
     * removing 5 clears it to -1; removing 7 leaves it unchanged.
     */
    public void removeItem(int adapterPosition) {
        if (selectedPosition > adapterPosition) {
            selectedPosition--;
        } else if (selectedPosition == adapterPosition) {
            selectedPosition = -1;
        }
        this.items.remove(adapterPosition);
        int pos = adapterPosition + getHeaderCount();
        notifyItemRemoved(pos);
        // Rebinds every row after the removed one, because each row's click listener holds the
        // position it was bound with. For example, with 10 items and no header, removing 3 leaves
        // 9, and rows 3 to 8 are rebound.
        notifyItemRangeChanged(pos, items.size() - pos);
    }

    /**
     * 返回header的数量，有header时为1
     *
     * @return header的数量
     */
    public int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        int size = items != null ? items.size() : 0;//添加的item数量
        // A header adds nothing while headerView is null, since getHeaderCount is then 0; a footer
        // adds one whenever hasFooter is true.
        if (hasHeader()) {//当前Adapter是否含有header
            size += getHeaderCount();
        }
        if (hasFooter()) {//当前Adapter是否含有footer
            size++;
        }
        return size;
    }

    private boolean isEmpty(List<T> items) {
        return items == null;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a header, a footer and three items: the count is 5, position 0 is type 2,
        // position 4 is type 1, and positions 1 to 3 are type 0.
        if (position == 0 && headerView != null && hasHeader()) {
            return 2;
        }
        if (position + 1 == getItemCount() && hasFooter() && footerView != null) {
            return 1;
        }
        return 0;
    }

    protected boolean isGestureEnabled() {
        return false;
    }

    /***
     * 是否可以拖拽
     */
    protected boolean isLongPressDragEnabled() {
        return false;
    }

    /***
     * 滑动动作集
     */
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The hooks are read once per attach, so changing them later has no effect on a list that
        // is already attached.
        if (isLongPressDragEnabled()) {
            new ItemTouchHelper(this.touchCallback).attachToRecyclerView(recyclerView);
        }
        if (isGestureEnabled()) {
            recyclerView.addOnItemTouchListener(new SwipeMenuTouchListener(recyclerView.getContext(), this));
        }
    }

    public void removeItemAt(int position) {
        removeItem(position);
        // removeItem already posted removal notices; this adds a full rebind of every row.
        notifyDataSetChanged();
    }

    public abstract int getItemLayoutRes();

    /***
     * 根据不同的头或尾填充不同的view
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case 0:
                //普通数据
                holder = new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutRes(), viewGroup, false));
                break;
            case 1:
                //footer
                holder = footerView != null ? new BaseViewHolder(footerView) :
                        new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutRes(), viewGroup, false));
                break;
            case 2:
                //头
                holder = new BaseViewHolder(headerView);
                break;

        }
        return holder;
    }

    public abstract void bindItem(BaseViewHolder holder, int position);

    protected abstract boolean hasHeader();

    protected abstract boolean hasFooter();

    /**
     * 选中某项
     *
     * @param view     当前项
     * @param position 某项的位置
     */
    protected void selectItem(View view, int position) {
        selectedPosition = position;
        if (clickListener != null) {
            clickListener.onItemClick(position - getHeaderCount(), items.get(position));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return recyclerView.getChildViewHolder(view);
    }

    @Override
    public View findChildViewUnder(float x2, float y2) {
        return recyclerView.findChildViewUnder(x2, y2);
    }

    @Override
    public int getSwipeWidth(RecyclerView.ViewHolder viewHolder) {
        return 0;
    }

    @Override
    public boolean isMenuTarget(View view, RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public boolean canSwipe(RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    @Override
    public int getSwipeDirection(View view) {
        return recyclerView.getChildAdapterPosition(view);
    }

    public void bindHeader(BaseViewHolder holder) { }

    public void bindFooter(BaseViewHolder holder) { }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The footer is checked before the header, so with only a footer and no items, position 0
        // binds the footer.
        if (position == getItemCount() - 1 && hasFooter()) {
            bindFooter(holder);
        } else if (headerView != null && position == 0 && hasHeader()) {
            bindHeader(holder);
        } else {
            // bindItem gets the index into items, while the click listener keeps the adapter
            // position as of this bind.
            bindItem(holder, position - getHeaderCount());
            holder.getItemView().setOnClickListener(new ClickPositionListener(this, position));
        }
    }

    public interface OnItemActionListener {
        boolean onMove(int fromPosition, int toPosition);

        void onItemSwiped(int position);

        void onItemReleased(int selectedAction);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }


}
