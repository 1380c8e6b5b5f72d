package com.caldalio.fragment.tool;

import android.app.Activity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.adapter.recycler.ToolPanelAdapter;

/**
 * The tool panel of the tool list (label editing, question photo printing, label printing); the
 * photo entry takes the same way as the camera entry above it.
 */
class ToolPanelItem extends ToolPanelAdapter {

    final ToolCameraItem cameraItem;

    ToolPanelItem(ToolCameraItem cameraItem, Activity activity, LayoutHelper layoutHelper) {
        super(activity, layoutHelper);
        this.cameraItem = cameraItem;
    }

    /**
     * The photo entry reuses the camera entry's click, so it gets the same permission prompt and
     * camera.
     */
    @Override
    public void onPrintClick() {
        cameraItem.onItemClick();
    }
}
