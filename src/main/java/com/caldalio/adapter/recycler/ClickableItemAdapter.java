/*
 * Supplies a single row to a vlayout DelegateAdapter. The row is inflated from
 * item_clickable_entry and placed by the LayoutHelper given at construction, and a tap on it calls
 * the subclass's onItemClick.
 */
package com.caldalio.adapter.recycler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;

/**
 * One-row entry (the camera at the top of the tool list); a tap goes to onItemClick.
 */
public abstract class ClickableItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
  /**
   * Used here only as the inflation context; it is protected so subclasses can reach it from
   * onItemClick.
   */
  protected Activity activity;
  private LayoutHelper layoutHelper;

  public ClickableItemAdapter(Activity activity, LayoutHelper layoutHelper) {
    this.activity = activity;
    this.layoutHelper = layoutHelper;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemCount() {
    // Fixed at one, so onBindViewHolder only ever sees position 0.
    return 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_clickable_entry, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The listener is set again on every bind; onItemClick takes no position because there is only
    // one row.
    holder.itemView.setOnClickListener(v -> onItemClick());
  }

  public abstract void onItemClick();
}
