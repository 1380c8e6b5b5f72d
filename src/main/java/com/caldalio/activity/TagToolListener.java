package com.caldalio.activity;

import com.e.label.canvas.ImageCanvas2;
import com.e.label.listener.OnLabelToolListener;

class TagToolListener implements OnLabelToolListener {
    final TagActivity activity;

    TagToolListener(final TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFillChanged(final boolean b) {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 6) {
            this.activity.currentLabel.rectView.setFill(b);
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onTableAddRow() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.addRow();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onTableDeleteRow() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.deleteRow();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onTableAddColumn() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.addColumn();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onTableDeleteColumn() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.deleteColumn();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onTableMergeCells() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.mergeCells();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onStrokeWidthIncrease() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 6) {
            this.activity.currentLabel.rectView.increaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        } else if (this.activity.currentLabel != null && this.activity.currentLabel.type == 7) {
            this.activity.currentLabel.lineView.increaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onTableSplitCell() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.splitCell();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onStrokeWidthDecrease() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 6) {
            this.activity.currentLabel.rectView.decreaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        } else if (this.activity.currentLabel != null && this.activity.currentLabel.type == 7) {
            this.activity.currentLabel.lineView.decreaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onAddElement(int type, final int eventType, final boolean b) {
        if (type == 5) {
            if (this.activity.currentLabel != null) {
                this.activity.currentLabel.touched = false;
            }
            this.activity.currentLabel = new ImageCanvas2(false,this.activity.context, eventType, b);
        }
        else {
            if (this.activity.currentLabel != null) {
                this.activity.currentLabel.touched = false;
            }
            this.activity.currentLabel = new ImageCanvas2(true, this.activity.context, eventType, b);
        }
        this.activity.currentLabel.touched = true;
        this.activity.frameImageTag.addImageEditable(this.activity.currentLabel,true);
    }

    @Override
    public void onAddLabel(final int n, final int n2, final int n3) {
        this.activity.addLabel(n, n2, n3);
    }
}
