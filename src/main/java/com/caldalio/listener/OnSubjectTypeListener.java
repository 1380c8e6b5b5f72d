package com.caldalio.listener;

import android.view.View;

/**
 * Data callback, plus the clicked subject type.
 */
public interface OnSubjectTypeListener {
    void onDataCallBack(View view, Object data);

    void onSubjectTypeClick(int type);
}
