/*
 * Routes clicks in the other-common print section to their screens by position and logs an
 * analytics event for each. Positions follow the order of printItems: text recognition, image,
 * web, document, then translation. Text recognition and web printing open only for a logged-in
 * user. Image printing may first show PrintPermissionDialog, which makes the fragment request the
 * permissions.
 */
package com.caldalio.fragment.tool;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.NewSiteIndexActivity;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.adapter.HomeSectionAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.utils.PermissionUtils;
import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class PrintToolListener implements HomeSectionAdapter.OnSectionClickListener {

    final FragmentNewTool tool;

    PrintToolListener(FragmentNewTool tool) {
        this.tool = tool;
    }

    @Override
    public void onPositionClick(int position) {
        // Positions outside 0 to 4 match no case and do nothing.
        switch (position) {
            case 0:
                MobclickAgent.onEvent(tool.activity, "tool-saomiaodayin");
                // A user who is not logged in still gets the event logged, but no screen opens.
                if (UserPrefs.isLogin(tool.activity)) {
                    ScanHistoryActivity.start(tool.activity, Constants.SCAN_TYPE_TOOL);
                }
                break;
            case 1:
                // A true result shows the permission dialog. The grant is handled in the
                // fragment's onRequestPermissionsResult, which logs the same event and opens image
                // editing.
                if (PermissionUtils.hasPermissions(tool.activity, 1)) {
                    PrintPermissionDialog dialog = new PrintPermissionDialog(this, tool.activity, 1);
                    dialog.setTitleText(R.string.tips);
                    dialog.setMessage(R.string.image_print_tips);
                    dialog.show();
                } else {
                    // Logged here only on the direct path; the dialog path logs this event after
                    // the grant.
                    MobclickAgent.onEvent(tool.activity, "tool-tupiandayin");
                    ActivityUtils.startActivity(ImageEditingActivity.class);
                }
                break;
            case 2:
                MobclickAgent.onEvent(tool.activity, "tool-wangyedayin");
                if (UserPrefs.isLogin(tool.activity)) {
                    NewSiteIndexActivity.start(tool.activity);
                }
                break;
            case 3:
                MobclickAgent.onEvent(tool.activity, "tool-wendangdayin");
                ActivityUtils.startActivity(DocPrintActivity.class);
                break;
            case 4:
                MobclickAgent.onEvent(tool.activity, "tool-fanyi");
                ActivityUtils.startActivity(TranslateActivity.class);
                break;
        }
    }
}
