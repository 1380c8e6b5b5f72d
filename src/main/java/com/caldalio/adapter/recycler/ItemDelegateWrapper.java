/*
 * Adapter delegate that forwards binding to its owner's convert; the stored int is a layout
 * resource id, returned by getItemViewLayoutId.
 */
package com.caldalio.adapter.recycler;

class ItemDelegateWrapper implements ItemViewDelegate {

    final BaseRecyclerAdapter owner;
    final int viewType;

    ItemDelegateWrapper(BaseRecyclerAdapter baseRecyclerAdapter, int i) {
        this.owner = baseRecyclerAdapter;
        this.viewType = i;
    }

    public int getItemViewLayoutId() {
        return this.viewType;
    }

    /**
     * Returning true for every item means this delegate alone serves all rows.
     */
    public boolean isForViewType(Object obj, int i) {
        return true;
    }

    public void convert(RecyclerItemHolder itemHolder, Object obj, int i) {
        this.owner.convert(itemHolder, obj, i);
    }
}
