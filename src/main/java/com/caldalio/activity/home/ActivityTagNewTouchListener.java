package com.caldalio.activity.home;

import com.caldalio.listener.SheetChangeListener;

/**
 * Applies sheet edits to the current canvas and redraws the label frame after each change.
 */
class ActivityTagNewTouchListener implements SheetChangeListener {
  ActivityTagNewTouchListener(ActivityTagNew activityTagNew) {
    tagActivity=activityTagNew;
  }

  @Override
  public void onFillChanged(boolean fill) {
    // Every callback dereferences currentCanvas and its rect or table unchecked, so a canvas of
    // the right type must be selected first.
    tagActivity.currentCanvas.imageRect.setFill(fill);
    // The invalidate after each change is what shows the edit; leaving it out leaves the old
    // drawing on screen.
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onTableItemAdded() {
    tagActivity.currentCanvas.tableView.addItem();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onTableItemRemoved() {
    tagActivity.currentCanvas.tableView.removeItem();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onTableItemSwapped() {
    tagActivity.currentCanvas.tableView.swapItem();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onTableItemMoved() {
    tagActivity.currentCanvas.tableView.moveItem();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onTableItemCleared() {
    tagActivity.currentCanvas.tableView.clearItems();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onImageRectCleared() {
    tagActivity.currentCanvas.imageRect.clear();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onTableItemReset() {
    tagActivity.currentCanvas.tableView.resetItems();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onImageRectChanged() {
    tagActivity.currentCanvas.imageRect.update();
    tagActivity.frameImageTag.invalidate();
  }

  private final ActivityTagNew tagActivity;
}
