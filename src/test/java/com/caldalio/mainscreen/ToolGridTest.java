/*
 * Walks the tool tab's grid and checks which screen each entry starts, and with what extras. The
 * first test grants every permission up front, so each tap goes straight to its screen. The second
 * grants nothing, so the photo entries show an explanation dialog and a system permission request.
 * The test then feeds refusals and grants back to the fragment. Each `opens()` consumes the intent
 * its tap started, so the next tap's intent is the next one in the queue.
 */
package com.caldalio.mainscreen;

import static com.caldalio.mainscreen.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.TagSizeActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.NewSiteIndexActivity;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.activity.home.templet.TemplateActivity;
import com.caldalio.constant.Constants;
import com.caldalio.fragment.tool.FragmentNewTool;
import com.caldalio.views.TwoButtonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tool tab: every entry of its grid opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class ToolGridTest extends MainScreenTestCase {

    @Test
    public void eachToolOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting these before startup keeps explanation dialogs out of the grid walk.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = startLoggedIn();
        View tool = ((FragmentNewTool) selectTab(main, 1)).getView();

        // Each template entry's index here must equal the `tabPosition` extra its screen is opened
        // with.
        String[] templates = {"课程表", "待办清单", "便利贴", "退换货卡"};
        for (int i = 0; i < templates.length; i++) {
            clickText(tool, templates[i]);
            // A missing extra gives -1, which never matches an index.
            assertEquals(i, opens(TemplateActivity.class).getIntent().getIntExtra("tabPosition", -1));
        }
        clickText(tool, "横幅打印");
        opens(BannerPrintActivity.class);
        clickText(tool, "文字识别");
        opens(ScanHistoryActivity.class);
        clickText(tool, "图片打印");
        opens(ImageEditingActivity.class);
        clickText(tool, "网页打印");
        opens(NewSiteIndexActivity.class);
        clickText(tool, "文档打印");
        opens(DocPrintActivity.class);
        clickText(tool, "翻译");
        opens(TranslateActivity.class);
        // The label editor opens as far as its own area's tests take it.
        click(tool, R.id.tool_1);
        // `nextStarted` only checks that the label editor was started, without setting it up.
        nextStarted(LabelActivity.class);
        click(tool, R.id.tool_2);
        // The camera entry passes `CAMERA_TYPE_TOOL` as its `flag` extra.
        assertEquals(Constants.CAMERA_TYPE_TOOL, opens(CameraActivity.class).getIntent().getIntExtra("flag", -1));
        click(tool, R.id.tool_3);
        opens(TagSizeActivity.class);
        // The scan button leads straight to the device list here.
        click(tool, R.id.btn_scan);
        opens(DeviceListActivity.class);
    }

    @Test
    public void photoToolsAskForCameraAndStorageFirst() throws Exception {
        MainActivity main = startLoggedIn();
        FragmentNewTool tool = (FragmentNewTool) selectTab(main, 1);
        // Camera comes first; `confirm` checks that the system request lists it first.
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // All zeros equal `PERMISSION_GRANTED`.
        int[] granted = new int[3];

        // Image printing: the explanation, the request, a refusal, then the grant.
        clickText(tool.getView(), "图片打印");
        confirm(main);
        // The fragment's callback is called directly with request code 1, standing in for the
        // system's answer.
        tool.onRequestPermissionsResult(1, asked, denied);
        // A refusal shows a toast and starts nothing, so the queue of started activities stays
        // empty.
        assertEquals("您已取消授权", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        // The same request answered with grants goes on to image editing.
        tool.onRequestPermissionsResult(1, asked, granted);
        opens(ImageEditingActivity.class);

        // The same request from the camera entry goes on to the camera.
        MainActivity again = startLoggedIn();
        FragmentNewTool tool2 = (FragmentNewTool) selectTab(again, 1);
        click(tool2.getView(), R.id.tool_2);
        confirm(again);
        tool2.onRequestPermissionsResult(1, asked, granted);
        assertEquals(Constants.CAMERA_TYPE_TOOL, opens(CameraActivity.class).getIntent().getIntExtra("flag", -1));
    }

    /** Confirms the explanation dialog the screen shows; the system's permission request follows. */
    private static void confirm(MainActivity main) {
        // Only the most recent dialog is checked, so it must be the one the tap just showed.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof TwoButtonDialog);
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_sure).performClick();
        idle();
        // Robolectric records a runtime permission request as a started activity with this action,
        // with the names in an extra.
        Intent request = next();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertEquals(Manifest.permission.CAMERA, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
    }
}
