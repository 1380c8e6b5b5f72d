/*
 * General-purpose RecyclerView holder that inflates an item layout and caches child-view lookups
 * by id in a SparseArray. Its setters fetch the child through that cache, apply one property and
 * return the holder so calls can be chained inside an ItemViewDelegate's convert.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 适用于 RecyclerView 的通用 holder
 */
public class RecyclerItemHolder extends RecyclerView.ViewHolder {

  private SparseArray<View> views;

  private Context context;

  private View rootView;

  public RecyclerItemHolder(Context context, View itemView) {
    super(itemView);
    this.context = context;
    rootView = itemView;
    views = new SparseArray<View>();
  }

  public static RecyclerItemHolder create(Context context, ViewGroup parent, int layoutId) {
    // attachToRoot is false because RecyclerView attaches item views itself; passing parent still
    // lets the layout params resolve.
    View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
    return new RecyclerItemHolder(context, itemView);
  }

  public View getItemView() {
    return rootView;
  }



  /**
   * The first lookup per id hits findViewById and later ones come from the cache. A null result is
   * stored too, but it reads back as null, so a missing id is searched again each time.
   */
  public <T extends View> T getView(int id) {
    View view = views.get(id);
    if (view == null) {
      view = rootView.findViewById(id);
      views.put(id, view);
    }
    // The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
    // the caller's assignment.
    return (T) view;
  }


  public RecyclerItemHolder setText(int viewId, String text) {
    TextView view = getView(viewId);
    view.setText(text);
    return this;
  }


  public RecyclerItemHolder setImage(int viewId, Bitmap bitmap) {
    ImageView view = getView(viewId);
    view.setImageBitmap(bitmap);
    return this;
  }

  public RecyclerItemHolder setImageResource(int viewId, int resId) {
    ImageView view = getView(viewId);
    view.setImageResource(resId);
    return this;
  }

  public RecyclerItemHolder setBackgroundRes(int viewId, int resId) {
    View view = getView(viewId);
    view.setBackgroundResource(resId);
    return this;
  }

  public RecyclerItemHolder setVisible(int viewId, boolean visible) {
    View view = getView(viewId);
    // false maps to GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
    return this;
  }
}
