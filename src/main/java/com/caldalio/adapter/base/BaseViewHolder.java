/*
 * Caches the child views of one item view by id, so repeated lookups while binding skip
 * findViewById; getView, getTextView and setText all go through findView.
 */
package com.caldalio.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder统一管理类
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();
    private View itemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public TextView getTextView(int id) {
        return this.findView(id);
    }

    public View getView(int viewId) {
        return findView(viewId);
    }

    public View getItemView() {
        return itemView;
    }

    public void setText(int viewId, CharSequence value) {
        TextView view = getTextView(viewId);
        view.setText(value);
    }


    /**
     * Checks the cache first and falls back to findViewById, storing what it finds. An id not
     * found in the item view stores and returns null, so the search repeats next time. The cast is
     * unchecked, so setText needs an id that exists and is a TextView.
     */
    protected <V extends View> V findView(int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (V) view;
    }

}
