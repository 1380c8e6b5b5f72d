/*
 * Clickable camera entry at the top of the tool list. A click opens the camera in tool mode
 * directly, or first shows a permission dialog with the camera tips text when
 * hasPermissions(activity, 1) returns true.
 */
package com.caldalio.fragment.tool;

import android.app.Activity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.adapter.recycler.ClickableItemAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.utils.PermissionUtils;

class ToolCameraItem extends ClickableItemAdapter {

    final FragmentNewTool tool;

    ToolCameraItem(FragmentNewTool tool, Activity activity, LayoutHelper layoutHelper) {
        super(activity, layoutHelper);
        this.tool = tool;
    }

    @Override
    public void onItemClick() {
        if (PermissionUtils.hasPermissions(tool.activity, 1)) {
            CameraPermissionDialog dialog = new CameraPermissionDialog(this, tool.activity, 1);
            dialog.setTitleText(R.string.tips);
            dialog.setMessage(R.string.camera_permission_tips);
            dialog.show();
        } else {
            // Uses the same CAMERA_TYPE_TOOL mode that the fragment uses after a request-code-1
            // grant when permissionAction is not 1.
            CameraActivity.start(tool.activity, Constants.CAMERA_TYPE_TOOL);
        }
    }
}
