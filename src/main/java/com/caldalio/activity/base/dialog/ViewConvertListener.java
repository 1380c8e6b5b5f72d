package com.caldalio.activity.base.dialog;

/**
 * Sets up the views of a BaseDialog's layout.
 */
public interface ViewConvertListener {
    /**
     * Called from onCreateView with the freshly inflated layout, before it is shown.
     */
    void convertView(ViewHolder holder, BaseDialog dialog);
}
