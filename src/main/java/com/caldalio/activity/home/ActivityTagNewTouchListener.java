/*
 * Applies edits from the sheet settings panel to the item in ActivityTagNew.currentCanvas, which
 * ActivityTagNewCanvasListener sets on a double tap. Row, column and table line edits go to its
 * tableView. Fill and single-line stroke edits go to its imageRect. Each handler then invalidates
 * frameImageTag so the change is redrawn.
 */
package com.caldalio.activity.home;

import com.caldalio.listener.SheetChangeListener;

class ActivityTagNewTouchListener implements SheetChangeListener {
  ActivityTagNewTouchListener(ActivityTagNew activityTagNew) {
    tagActivity=activityTagNew;
  }

  @Override
  public void onFillChanged(boolean fill) {
    // Expects currentCanvas to be non-null with an imageRect set; the handlers dereference both
    // without a check.
    tagActivity.currentCanvas.imageRect.setFill(fill);
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onRowIncrease() {
    // The row, column and table line handlers need currentCanvas.tableView to be set; the table
    // view itself performs the change.
    tagActivity.currentCanvas.tableView.addRow();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onRowDecrease() {
    tagActivity.currentCanvas.tableView.deleteRow();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onColIncrease() {
    tagActivity.currentCanvas.tableView.addColumn();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onColDecrease() {
    tagActivity.currentCanvas.tableView.deleteColumn();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onLineWidthIncrease() {
    tagActivity.currentCanvas.tableView.increaseLineWidth();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onSingleLineWidthIncrease() {
    tagActivity.currentCanvas.imageRect.increaseStroke();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onLineWidthDecrease() {
    tagActivity.currentCanvas.tableView.decreaseLineWidth();
    tagActivity.frameImageTag.invalidate();
  }

  @Override
  public void onSingleLineWidthDecrease() {
    tagActivity.currentCanvas.imageRect.decreaseStroke();
    tagActivity.frameImageTag.invalidate();
  }

  private final ActivityTagNew tagActivity;
}
