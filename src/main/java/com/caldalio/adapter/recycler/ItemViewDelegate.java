/*
 * Contract for one item kind: its layout, which items it claims, and how it binds them.
 */
package com.caldalio.adapter.recycler;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(RecyclerItemHolder holder, T t, int position);
}
