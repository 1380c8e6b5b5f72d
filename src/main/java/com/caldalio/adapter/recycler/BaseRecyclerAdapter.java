/*
 * Single-layout adapter: the constructor registers one ItemDelegateWrapper for layoutResId that
 * accepts every item, so each row uses that layout and is bound through the subclass's convert.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/**
 * 通用适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerAdapter<T> {

    protected Context context2;
    protected LayoutInflater inflater;
    protected int layoutRes;
    protected List<T> data2;

    public BaseRecyclerAdapter(Context context, int layoutResId, List<T> data) {
        super(context, data);
        this.context2 = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutResId;
        this.data2 = data;
        // Registered in the constructor, so subclasses only implement convert and never add a
        // delegate themselves.
        this.addItemViewDelegate(new ItemDelegateWrapper(this,layoutResId));
    }

    protected abstract void convert(RecyclerItemHolder itemHolder, T t, int i);
}
