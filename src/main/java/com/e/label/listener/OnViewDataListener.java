/*
 * Callback that passes a view together with an untyped data object.
 */
package com.e.label.listener;

import android.view.View;

public interface OnViewDataListener {
    void onViewData(View view,Object object);
}
