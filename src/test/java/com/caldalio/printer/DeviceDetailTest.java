/*
 * Puts a printer into the connected state through PrinterTestCase.connected, opens
 * DeviceDetailActivity and drives it with clicks. The settings test taps a setting row, picks an
 * option from the dialog through choose, checks the bytes the StandInPrinter received, then feeds
 * a reply and waits for the screen text and the saved preference to change. The order matters:
 * each reply follows the send it answers, and the label changes only after that reply.
 */
package com.caldalio.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.UserPrefs;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The connected printer's screen (opened instead of the device list once a printer is connected):
 * what it shows, disconnecting, and the two settings it sends to the printer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class DeviceDetailTest extends PrinterTestCase {

    @Test
    public void showsTheConnectedPrinterAndDisconnectsIt() throws Exception {
        // Only the printer's name and address matter here; the screen shows them in its two
        // labels.
        connected("QIRUI_Q2_77AB", "00:11:22:33:44:05");
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class).setup().get();
        assertEquals("QIRUI_Q2_77AB", ((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("00:11:22:33:44:05", ((TextView) activity.findViewById(R.id.tv_device_address)).getText().toString());

        // The disconnect button both closes the port and finishes the screen.
        activity.findViewById(R.id.btn_disconnect).performClick();
        assertFalse(PrintManager.getPrintPort().isConnected());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setsThicknessAndShutOffTime() throws Exception {
        StandInPrinter printer = connected("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class).setup().get();

        activity.findViewById(R.id.layout_thickness).performClick();
        // choose(2) taps the third row of the option dialog.
        choose(2);
        // The thickness command is one of the blank byte arrays: nothing reaches the printer.
        assertEquals(0, printer.sent().length);
        printer.reply("OK".getBytes(StandardCharsets.US_ASCII));
        TextView thickness = activity.findViewById(R.id.tv_thickness);
        // The label changes only after the reply arrives, so the test waits for it rather than
        // checking at once.
        waitFor("the thickness reply", () -> "深".contentEquals(thickness.getText()));
        // Option index 2 is saved as thickness 2 and shown as "深".
        assertEquals(2, UserPrefs.getPrintThick(app));

        activity.findViewById(R.id.frame_shutdown).performClick();
        choose(2);
        // The exact command bytes are pinned here, so any change to the shut-off command's layout
        // fails this line.
        assertArrayEquals(new byte[]{0x10, (byte) 0xFF, 0x12, 0x00, 30}, printer.sent());
        printer.reply("ok".getBytes(StandardCharsets.US_ASCII));
        TextView shutTime = activity.findViewById(R.id.text_shutdown);
        waitFor("the shut-off reply", () -> "30分钟".contentEquals(shutTime.getText()));
        assertEquals(30, UserPrefs.getOffTime(app));
        // The saved-setting toast appears after the shut-off reply.
        assertEquals(activity.getString(R.string.setting_saved), ShadowToast.getTextOfLatestToast());
    }

    /** Taps a row of the option list that is showing. */
    static void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Looked up on the dialog, because the option list lives in the dialog's window, not the
        // activity's.
        RecyclerView list = dialog.findViewById(R.id.ry_one);
        // The dialog's list gets no layout pass in the test, so it is measured and laid out by
        // hand; without this getChildAt returns null. AT_MOST 1200 lets it take only the height
        // its rows need.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.getChildAt(position).performClick();
        // Tapping a row must also dismiss the dialog.
        assertFalse(dialog.isShowing());
    }
}
