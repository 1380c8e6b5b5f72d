/*
 * Shows one header row in a vlayout DelegateAdapter. The row is inflated from text_header, its
 * title TextView gets the string passed to the constructor, and it is placed by the supplied
 * LayoutHelper.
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

public class TitleAdapter extends DelegateAdapter.Adapter {

  private Context context;
  /**
   * Never changed after construction, so the adapter always shows one row.
   */
  private int itemCount = 1;
  private String title;

  public TitleAdapter(Context context, LayoutHelper layoutHelper, String title) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.title = title;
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
    // The cast holds because onCreateViewHolder only ever creates TextHeaderViewHolder.
    TextHeaderViewHolder viewHolder = (TextHeaderViewHolder) holder;
    viewHolder.titleView.setText(title);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TextHeaderViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.text_header, parent, false));
  }


  static class TextHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;

    public TextHeaderViewHolder(View itemView) {
      super(itemView);
      // Looked up once per holder, so binding only has to set the text.
      titleView = (TextView) itemView.findViewById(R.id.title);
    }
  }

  /**
   * Returned unchanged by onCreateLayoutHelper.
   */
  private LayoutHelper layoutHelper;
}
