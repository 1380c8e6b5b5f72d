/*
 * Click callback passing the view, its data object and its position.
 */
package com.caldalio.listener;

import android.view.View;

public interface ViewObjectPositionListener {
    void onItemClickAt(View view, Object object, int position);
}
