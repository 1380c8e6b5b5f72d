package com.caldalio.listener;

/**
 * Table and shape settings changed in the label style panel.
 */
public interface SheetChangeListener {
    void onRowIncrease();

    void onRowDecrease();

    void onColIncrease();

    void onColDecrease();

    void onLineWidthIncrease();

    void onLineWidthDecrease();

    void onSingleLineWidthIncrease();

    void onSingleLineWidthDecrease();

    /**
     * Receives the new fill state itself, not a request to toggle it.
     */
    void onFillChanged(boolean fill);
}
