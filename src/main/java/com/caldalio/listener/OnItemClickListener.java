/*
 * Click callback passing the clicked view and its untyped data object.
 */
package com.caldalio.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, Object entity);
}
