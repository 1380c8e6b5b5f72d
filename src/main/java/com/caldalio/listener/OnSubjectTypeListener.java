package com.caldalio.listener;

import android.view.View;

/**
 * Selection callback, plus a separate notice when the position changes.
 */
public interface OnSubjectTypeListener {
    void onItemSelected(View view, Object object);

    void onPositionChanged(int position);
}
