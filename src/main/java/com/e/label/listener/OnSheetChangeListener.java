package com.e.label.listener;

/**
 * Changes made in the table panel (ViewBottomSheet) and the line/rectangle panel
 * (ViewBottomLineRect).
 */
public interface OnSheetChangeListener {
    /**
     * Tells whether the shape is filled; the same flag comes back in onLineRectConfirmed.
     */
    void onFillChanged(boolean fill);

    void onRowAdded();

    void onRowReduced();

    void onColAdded();

    void onColReduced();

    void onLineWidthAdded();

    void onSingleLineWidthAdded();

    void onSingleLineWidthReduced();

    void onLineWidthReduced();

    /**
     * type 5 for a line, 6 for a rectangle.
     */
    void onLineRectConfirmed(int type, int strokeWidth, boolean fill);

    /**
     * The column count, row count and line width the table panel settled on.
     */
    void onSheetConfirmed(int col, int row, int lineWidth);
}
