/*
 * vlayout section adapter that renders exactly one header row with a fixed title and subtitle. The
 * LayoutHelper passed in is handed back to DelegateAdapter for positioning, and the row always
 * inflates two_text_header and binds both strings on each bind.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;

public class SectionHeaderAdapter extends DelegateAdapter.Adapter {

  private Context context;
  private LayoutHelper layoutHelper;
  /**
   * Nothing in this class changes this value, so the section always has a single row.
   */
  private int itemCount = 1;
  private String title;
  private String subtitle;

  public SectionHeaderAdapter(Context context, LayoutHelper layoutHelper, String title, String subtitle) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates TwoTextViewHolder.
    TwoTextViewHolder viewHolder = (TwoTextViewHolder) holder;
    viewHolder.titleView.setText(title);
    viewHolder.subtitleView.setText(subtitle);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TwoTextViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.two_text_header, parent, false));
  }

  @Override
  public int getItemViewType(int position) {
    // Every row reports view type 1, the same type that onCreateViewHolder builds for.
    return 1;
  }


  static class TwoTextViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView subtitleView;

    public TwoTextViewHolder(View itemView) {
      super(itemView);
      // Both text views are looked up once per holder and reused on every rebind.
      titleView = (TextView) itemView.findViewById(R.id.title);
      subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
    }
  }

}
