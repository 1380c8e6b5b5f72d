/*
 * After each change to the label's content field, measures the content height and grows
 * frame_image to it when it exceeds LabelActivity.frameMaxHeight.
 */
package com.caldalio.activity.home;

import android.text.Editable;
import android.view.ViewGroup;

import com.caldalio.listener.SimpleTextWatcher;
import com.quavanex.baselibrary.tool.LogUtils;

class LabelTextWatcher extends SimpleTextWatcher {
    final LabelActivity activity;

    LabelTextWatcher(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.log("============afterTextChanged====");
        int poemHeight = activity.getContentHeight(activity.etContent);
        if (poemHeight > LabelActivity.frameMaxHeight) {
            ViewGroup.LayoutParams lp = activity.frame_image.getLayoutParams();
            // E.g. with a content height of 900 and a max of 800, the frame becomes 900; heights
            // at or below the max leave it unchanged, so it never shrinks here.
            lp.height = poemHeight;
            // The params must be set again for the view to lay out at the new height.
            activity.frame_image.setLayoutParams(lp);
        }
    }
}
