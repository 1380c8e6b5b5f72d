/*
 * vlayout delegate adapter that shows a single cell holding a FlowLayout of tag chips followed by
 * an add chip. Chips get sequential view ids from idCounter and click listeners that call back
 * into this adapter. setTags swaps the data and forces a rebuild on the next bind. Otherwise the
 * chips already in the container are kept.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;
import com.caldalio.entity.home.ErrorSubjectAndTagList;
import com.caldalio.views.FlowLayout;

import java.util.ArrayList;

public class SubjectTagAdapter extends DelegateAdapter.Adapter {
  Context context;
  View selectedView;
  TextView selectedTextView;
  TagActionListener callback;
  /**
   * Starts at -1 and is reset to -1 by the constructor.
   */
  int selectedId = -1;
  private LayoutHelper layoutHelper;
  /**
   * Always 1: the whole tag set is laid out inside one cell.
   */
  private int itemCount = 1;
  private ArrayList<ErrorSubjectAndTagList.NoteListEntity> tags;
  /**
   * Next view id for a chip. It is reset to 0 before each rebuild so ids run 0 to n-1 for tags and
   * n for the add chip.
   */
  private int idCounter = 0;
  /**
   * True until the first rebuild and again after setTags, so repeat binds of unchanged data reuse
   * the existing chips.
   */
  private boolean needsRebind = true;

  public SubjectTagAdapter(Context context, LayoutHelper layoutHelper, ArrayList<ErrorSubjectAndTagList.NoteListEntity> tags) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.tags = tags;
    selectedId = -1;
    idCounter = 0;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindTags((TagViewHolder) holder, position);
  }

  @Override
  public int getItemViewType(int i) {
    // There is only one kind of cell, so every holder is a TagViewHolder.
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_box, parent, false));
  }

  private View createTagView(TagViewHolder holder, String tag) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
    // For example, with three tags the tag chips get ids 0, 1 and 2, and the add chip gets 3.
    inflate.setId(idCounter++);
    TextView textView = inflate.findViewById(R.id.tv);
    textView.setText(tag);
    // The listener receives the chip's TextView together with this adapter.
    inflate.setOnClickListener(new TagClickListener(this, textView));
    return inflate;
  }

  public void setCallback(TagActionListener callback) {
    this.callback = callback;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  static class TagViewHolder extends RecyclerView.ViewHolder {
    private FlowLayout flowLayout;

    public TagViewHolder(View itemView) {
      super(itemView);
      flowLayout = itemView.findViewById(R.id.flow_container);
    }
  }

  private void bindTags(TagViewHolder holder, int position) {
    // With no tags, a container that already holds views is left alone unless needsRebind forces
    // the rebuild below. That rebuild leaves just the add chip.
    if (tags.size() == 0 && holder.flowLayout.getChildCount() == 0) {
      // This branch does not clear needsRebind.
      holder.flowLayout.addView(createAddView(holder, "添加科目"));
    } else {
      // Rebuilds after setTags or into an empty container, avoiding duplicate chips on repeat binds.
      if (needsRebind || holder.flowLayout.getChildCount() == 0) {
        holder.flowLayout.removeAllViews();
        idCounter = 0;
        for (ErrorSubjectAndTagList.NoteListEntity tag : tags) {
          holder.flowLayout.addView(createTagView(holder, tag.getName()));
        }
        // The add chip is always appended last, after every tag.
        holder.flowLayout.addView(createAddView(holder, "添加科目"));
        needsRebind = false;
      }
    }
  }

  private View createAddView(TagViewHolder holder, String tag) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
    inflate.setId(idCounter++);
    TextView textView = inflate.findViewById(R.id.tv);
    textView.setText(tag);
    textView.setBackground(context.getResources().getDrawable(R.drawable.rxui_btn_round_solid_d0d0d0));
    textView.setTextColor(context.getResources().getColor(R.color.white));
    // Add-chip clicks go to callback.onAddClick, so setCallback must run before the user taps it.
    inflate.setOnClickListener(new AddSubjectClickListener(this));
    return inflate;
  }

  public void setTags(ArrayList<ErrorSubjectAndTagList.NoteListEntity> tags) {
    this.tags = tags;
    // Marks the container for a rebuild and resets ids, so the next bind replaces every chip
    // instead of appending to them.
    needsRebind = true;
    idCounter = 0;
    notifyDataSetChanged();
  }

  public interface TagActionListener {
    void onAddClick();

    void onTagSelected(int position);
  }
}
