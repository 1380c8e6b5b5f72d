/*
 * Applies toolbar actions to TagActivity's currently selected label. Each shape handler first
 * checks that currentLabel exists and has the matching type code: 5 for a table, 6 for a
 * rectangle, 7 for a line. It then changes that view and invalidates frameImageTag to redraw, and
 * a mismatch is silently ignored. onLineRectConfirmed replaces the selection with a new
 * ImageCanvas2, and onSheetConfirmed passes its values to addLabel.
 */
package com.caldalio.activity;

import com.e.label.canvas.ImageCanvas2;
import com.e.label.listener.OnSheetChangeListener;

class TagToolListener implements OnSheetChangeListener {
    final TagActivity activity;

    TagToolListener(final TagActivity activity) {
        this.activity = activity;
    }

    /**
     * Only rectangles (type 6) take a fill. For example, if a table is selected when the fill
     * switch changes, it is left untouched.
     */
    @Override
    public void onFillChanged(final boolean b) {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 6) {
            this.activity.currentLabel.rectView.setFill(b);
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onRowAdded() {
        // Row and column changes apply only to tables (type 5).
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.addRow();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onRowReduced() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.deleteRow();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onColAdded() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.addColumn();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onColReduced() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.deleteColumn();
            this.activity.frameImageTag.invalidate();
        }
    }

    /**
     * onLineWidthAdded and onLineWidthReduced change a table's grid lines. The Single variants
     * change the stroke of a rectangle or a line.
     */
    @Override
    public void onLineWidthAdded() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.increaseLineWidth();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onSingleLineWidthAdded() {
        // Rectangle and line are checked in turn; any other type, including a table, does nothing.
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 6) {
            this.activity.currentLabel.rectView.increaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        } else if (this.activity.currentLabel != null && this.activity.currentLabel.type == 7) {
            this.activity.currentLabel.lineView.increaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onLineWidthReduced() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 5) {
            this.activity.currentLabel.tableView.decreaseLineWidth();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onSingleLineWidthReduced() {
        if (this.activity.currentLabel != null && this.activity.currentLabel.type == 6) {
            this.activity.currentLabel.rectView.decreaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        } else if (this.activity.currentLabel != null && this.activity.currentLabel.type == 7) {
            this.activity.currentLabel.lineView.decreaseStrokeWidth();
            this.activity.frameImageTag.invalidate();
        }
    }

    @Override
    public void onLineRectConfirmed(int type, final int eventType, final boolean b) {
        if (type == 5) {
            // The old selection loses its touched flag before the field is replaced, so only the
            // new label stays marked.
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
        // The new label is added as editable and remains currentLabel, so the handlers above act
        // on it next.
        this.activity.frameImageTag.addImageEditable(this.activity.currentLabel,true);
    }

    @Override
    public void onSheetConfirmed(final int n, final int n2, final int n3) {
        // Sheet values are forwarded unchanged to addLabel.
        this.activity.addLabel(n, n2, n3);
    }
}
