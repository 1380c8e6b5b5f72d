/*
 * Links the app's print port to a StandInPrinter and runs PrintActivity against it to check three
 * rules. Each status reply the printer sends becomes a toast, and no page bytes leave while it
 * does. A job of three copies sends one full page per status query and acknowledgement.
 * PrintManager.getPrintWidth takes 384 or 576 dots from the stored device name. The model that
 * connected stores decides the head width, so it also decides the page sizes the byte counts below
 * rest on. waitFor runs the main looper while the port's reading thread delivers each reply.
 */
package com.caldalio.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.Button;

import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.print.OperteType;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.KvStore;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the print jobs rest on: what the printer's status replies say, one page after
 * another for several copies, and the head width a model name gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrinterRulesTest extends PrinterTestCase {

    /**
     * Counts the toasts before feeding the reply, so only a toast this reply raises ends the wait.
     * The latest toast must then read the given string resource. A reply that raises no toast
     * makes waitFor fail after 20 s.
     */
    private void expectToast(StandInPrinter printer, int message, byte... reply) throws Exception {
        int before = ShadowToast.shownToastCount();
        printer.reply(reply);
        waitFor("a message", () -> ShadowToast.shownToastCount() > before);
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusRepliesBecomeMessagesAndHoldThePage() throws Exception {
        // The Q1 name gives the 384-dot head, the same job PrintStepTest prints.
        StandInPrinter printer = connected("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        PrintActivity activity = PrintStepTest.openPrintScreen(PrintStepTest.page(200));
        // The job now waits on its status query, and every reply below arrives while it is
        // waiting.
        activity.findViewById(R.id.bt_print).performClick();

        // The status byte: the lowest bit set is the one reported.
        expectToast(printer, R.string.printer_status_overheat, (byte) 0x01);
        expectToast(printer, R.string.printer_status_low_battery, (byte) 0x02);
        expectToast(printer, R.string.printer_status_no_paper, (byte) 0x04);
        expectToast(printer, R.string.printer_status_busy, (byte) 0x08);
        expectToast(printer, R.string.printer_status_cover_open, (byte) 0x10);
        // 0x06 has both 0x02 and 0x04 set. The lowest, 0x02, is reported, so the toast says low
        // battery and not no paper.
        expectToast(printer, R.string.printer_status_low_battery, (byte) 0x06);
        // The SDK's own two-byte statuses.
        expectToast(printer, R.string.printer_status_no_paper, (byte) 0xFF, (byte) 0x01);
        expectToast(printer, R.string.printer_status_low_battery, (byte) 0xFF, (byte) 0x02);
        expectToast(printer, R.string.printer_status_cover_open, (byte) 0xFF, (byte) 0x03);
        expectToast(printer, R.string.printer_status_busy, (byte) 0xFF, (byte) 0x04);

        // None of these replies was the 0x00 that lets a page out. Nothing has been written and
        // the print button stays disabled, so the job is still holding its page.
        assertEquals(0, printer.sent().length);
        assertFalse(((Button) activity.findViewById(R.id.bt_print)).isEnabled());
    }

    @Test
    public void severalCopiesPrintPageByPage() throws Exception {
        // The Q2 name selects the 576-dot head, so this page is wider and taller than in the Q1
        // job.
        StandInPrinter printer = connected("QIRUI_Q2_77AB", "00:11:22:33:44:01");
        PrintActivity activity = PrintStepTest.openPrintScreen(PrintStepTest.page(200));
        activity.findViewById(R.id.frame_bottom).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // idle(10) between clicks lets the work each click posts run on the main looper before the
        // next one. The two increase clicks are what make the loop below expect three copies.
        idle(10);
        settings.findViewById(R.id.increase).performClick();
        idle(10);
        settings.findViewById(R.id.increase).performClick();
        idle(10);
        settings.findViewById(R.id.bt_print).performClick();
        Button print = activity.findViewById(R.id.bt_print);

        // The 576-dot head: 72 bytes a row; 400 x 200 scales to 576 x 288. Each page is the
        // feed, the frame, and the longer feed of the wide head.
        int page = 3 + 10 + 72 * 288 + 3;
        // page = 3 + 10 + 20736 + 3 = 20752 bytes, so after copy n exactly 20752 × n bytes must
        // have been written.
        for (int copy = 1; copy <= 3; copy++) {
            // Waiting for the static operateType to reach the status query makes sure the 0x00
            // below answers this copy's query.
            waitFor("the status query", () -> PrintManager.operateType == OperteType.OPETATE_PRINT_STATUS);
            printer.reply((byte) 0x00);
            int sent = copy * page;
            waitFor("page " + copy, () -> printer.sent().length == sent);
            byte[] bytes = printer.sent();
            // Offset 6 of a page skips the 3-byte feed and the 1F 00 header and the high byte of
            // the bytes-a-row value. It is the low byte, 72 for the 576-dot head.
            assertEquals(72, bytes[sent - page + 6]);
            // Comparing the Arrays.toString forms gives a readable message if the closing feed
            // differs.
            assertEquals(Arrays.toString(new byte[]{0x1B, 0x4A, 120}), Arrays.toString(Arrays.copyOfRange(bytes, sent - 3, sent)));
            assertFalse(print.isEnabled());
            // The second 0x00 follows the page just sent; after it the next copy's status query
            // comes, or the job ends after the third.
            printer.reply((byte) 0x00);
        }
        waitFor("the end of the job", print::isEnabled);
        // No fourth page follows the end of the job.
        assertEquals(3 * page, printer.sent().length);
    }

    @Test
    public void theHeadWidthFollowsTheModelName() {
        String[] names = {"QIRUI_Q1_3C5A", "QIRUI_Q2_77AB", "MMGG_G1_0002", "QIRUI_Q3_0101", "Label-prt-58", "MMGG_G2_0001", "QR-380"};
        int[] widths = {384, 576, 384, 576, 384, 576, 576};
        // Only the stored DeviceName is read, so each pass overwrites it and no printer needs to
        // be linked.
        for (int i = 0; i < names.length; i++) {
            KvStore.putString("DeviceName", names[i], app);
            // The name is the assertion message, so a failure shows which model gave the wrong
            // width.
            assertEquals(names[i], widths[i], PrintManager.getPrintWidth());
        }
    }
}
