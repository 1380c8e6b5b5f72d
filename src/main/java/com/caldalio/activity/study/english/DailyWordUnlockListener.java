package com.caldalio.activity.study.english;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.widget.MyTabLayout;

/**
 * A tab past the learned groups is locked; tapping it only tells the user so.
 */
class DailyWordUnlockListener implements MyTabLayout.OnUnlockListener {
    final DailyWordActivity activity;

    DailyWordUnlockListener(DailyWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlock() {
        // Only shows a short toast; nothing here selects the tab or moves the pager.
        ToastUtils.showShort("请先学完当前单词");
    }
}
