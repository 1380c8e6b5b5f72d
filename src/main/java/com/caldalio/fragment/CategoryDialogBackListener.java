/*
 * Drag callback for the category dialog's list. It turns on long-press dragging, and when the base
 * class accepts a move, it passes the dragged row's position and the target's position to
 * CategoryDialogFragment.moveCategory.
 */
package com.caldalio.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.listener.BaseDialogListener;

class CategoryDialogBackListener extends BaseDialogListener {
  final CategoryDialogFragment fragment;

  CategoryDialogBackListener(CategoryDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Turns long-press drag on for the category list (the base class leaves it off).
   */
  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
    // The positions are read before super.onMove, so the fragment gets them as they were before
    // the move.
    int from = srcHolder.getAdapterPosition(), to = targetHolder.getAdapterPosition();
    boolean moved = super.onMove(recyclerView, srcHolder, targetHolder);
    if (moved) {
      fragment.moveCategory(from, to);
    }
    return moved;
  }
}
