/*
 * Abstract vlayout adapter for a single tool-panel row inflated from tool_panel. Its holder wires
 * the edit, print and tag-print buttons to their listeners once, when it is created. Those
 * listeners read this adapter's activity for analytics, login checks and navigation, and the print
 * path calls back into the subclass's onPrintClick.
 */
package com.caldalio.adapter.recycler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;
import com.youth.banner.Banner;

/**
 * 工具面板 adapter
 */
public abstract class ToolPanelAdapter extends DelegateAdapter.Adapter {
  /**
   * Package-private so the button listeners in this package can use it as their Context and
   * launching Activity.
   */
  Activity activity;
  private int count = 1;

  private LayoutHelper layoutHelper;

  public ToolPanelAdapter(Activity activity,  LayoutHelper layoutHelper) {
    this.activity = activity;
    this.layoutHelper = layoutHelper;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemCount() {
    return count;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Binding does nothing, because all click wiring happens once in the holder's constructor.
    ToolPanelViewHolder toolPanelViewHolder = (ToolPanelViewHolder) holder;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ToolPanelViewHolder(LayoutInflater.from(activity).inflate(R.layout.tool_panel, parent, false));
  }

  /**
   * 打印点击
   */
  public abstract void onPrintClick();


  /**
   * Non-static inner class so the constructor can pass ToolPanelAdapter.this to each listener.
   */
  class ToolPanelViewHolder extends RecyclerView.ViewHolder {
    public Banner banner;
    private ImageView editButton;
    private ImageView printButton;
    private ImageView tagPrintButton;

    public ToolPanelViewHolder(View view) {
      super(view);

      editButton = view.findViewById(R.id.tool_1);
      printButton = view.findViewById(R.id.tool_2);
      tagPrintButton = view.findViewById(R.id.tool_3);
      // The banner is exposed as a public field but is not configured anywhere in this adapter.
      banner = view.findViewById(R.id.banner);

      editButton.setOnClickListener(new LabelClickListener(this, ToolPanelAdapter.this));
      printButton.setOnClickListener(new PrintClickListener(this, ToolPanelAdapter.this));
      tagPrintButton.setOnClickListener(new TagPrintClickListener(this, ToolPanelAdapter.this));
   }
  }
}
