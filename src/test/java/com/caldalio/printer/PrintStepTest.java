package com.caldalio.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.constant.Constants;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.UserPrefs;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The common print step: an editor posts the prepared image (a sticky BitmapEvent) and opens
 * PrintActivity, which previews it and prints it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintStepTest extends PrinterTestCase {

    /** A white page 400 px wide with a black bar 4 px high across it at rows 100..103. */
    static Bitmap page(int height) {
        Bitmap page = Bitmap.createBitmap(400, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        // The bar covers rows 100..103; scaled to the 384-dot head (x0.96) it lands on rows
        // 96..99, so row 98 is fully inked.
        canvas.drawRect(0, 100, 400, 104, black);
        return page;
    }

    /** What ImageEditingActivity does to print: the image as a sticky event, then the screen. */
    static PrintActivity openPrintScreen(Bitmap page) throws InterruptedException {
        // Posted sticky before the screen is built, so the event is still held when the screen
        // subscribes during setup.
        EventBus.getDefault().postSticky(new BitmapEvent(page));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PrintActivity.class).putExtra("isImageMode", true);
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();
        TextView length = activity.findViewById(R.id.tv_near_length);
        // The preview and the length estimate both arrive asynchronously, so setup returning is
        // not enough.
        waitFor("the preview", () -> ((ImageView) activity.findViewById(R.id.image_view)).getDrawable() != null
                && length.getText().length() > 0);
        return activity;
    }

    @Test
    public void withoutAPrinterPrintingShowsTheNotConnectedTip() throws Exception {
        PrintActivity activity = openPrintScreen(page(200));
        activity.findViewById(R.id.bt_print).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertEquals(activity.getString(R.string.printer_not_connected_tip), ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());

        // The tip's confirm button closes it and opens the device list.
        tip.findViewById(R.id.btn_yes).performClick();
        assertFalse(tip.isShowing());
        assertEquals(DeviceListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void printsThePreparedImageAndReportsTheLength() throws Exception {
        logInWhereTheAppCalls();
        StandInPrinter printer = connected("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        PrintActivity activity = openPrintScreen(page(1000));
        // 1000 px high on a 400 px wide image, 4.4 cm labels: 11.0 cm.
        assertEquals("预计≈11.0cm", ((TextView) activity.findViewById(R.id.tv_near_length)).getText().toString());

        Button print = activity.findViewById(R.id.bt_print);
        print.performClick();
        // The button stays disabled for the whole job; the wait at the end of the test expects it
        // back.
        assertFalse(print.isEnabled());
        // The status query is a blank command: the printer is sent nothing and the job waits
        // for its status byte.
        assertEquals(0, printer.sent().length);
        printer.reply((byte) 0x00);

        // Scaled to the 384-dot head: 48 bytes a row, 960 rows.
        int rows = 960, frame = 10 + 48 * rows;
        // One page is a 3-byte feed, the frame, then a 3-byte feed: 46096 bytes in all.
        waitFor("the page", () -> printer.sent().length == 3 + frame + 3);
        byte[] sent = printer.sent();
        assertArrayEquals(new byte[]{0x1B, 0x4A, 16}, Arrays.copyOfRange(sent, 0, 3));
        // Rows and length are big-endian: 960 = 3*256 + 192, and 46080 = 180*256 + 0.
        assertArrayEquals(new byte[]{0x1F, 0x00, 0, 48, (byte) (rows / 256), (byte) (rows % 256), 0, 0, (byte) (48 * rows / 256), (byte) (48 * rows % 256)},
                Arrays.copyOfRange(sent, 3, 13));
        // Row 0 is white; row 98 lies inside the scaled bar.
        assertArrayEquals(new byte[48], row(sent, 0));
        byte[] bar = new byte[48];
        Arrays.fill(bar, (byte) 0xFF);
        assertArrayEquals(bar, row(sent, 98));
        assertArrayEquals(new byte[]{0x1B, 0x4A, 80}, Arrays.copyOfRange(sent, 3 + frame, sent.length));

        // This second reply answers the page and ends the one-copy job.
        printer.reply((byte) 0x00);
        waitFor("the end of the job", print::isEnabled);
        // The backend records the same 11 cm that was shown before printing.
        waitFor("the length on the backend", () -> mileage() == 11);
    }

    /** Row y of the page frame that starts at byte 3. */
    static byte[] row(byte[] sent, int y) {
        // The header sits at bytes 3..12, so rows start at byte 13.
        return Arrays.copyOfRange(sent, 13 + 48 * y, 13 + 48 * (y + 1));
    }

    private long mileage() {
        try {
            // IOException is wrapped so that a waitFor lambda can call this.
            return call(Constants.BASE_URL, "printing/myMileage", "{}", UserPrefs.getToken()).getLongValue("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user logged in where the app's requests go. The app's base URL is fixed when its Constants
     * class loads; in a full run another Robolectric sandbox may have set the property by then, so
     * it can be another backend replacement than BACKEND (which alone knows its registration
     * codes). A third-party sign-in there needs no code.
     */
    private void logInWhereTheAppCalls() throws IOException {
        // authUserId comes from nanoTime, so each call signs in a new user.
        JSONObject result = call(Constants.BASE_URL, "user/authorizedLogin", "{\"authUserId\":\"printer-" + System.nanoTime() + "\",\"nickName\":\"打印\"}", null);
        UserPrefs.saveLoginInfo(app, JSON.parseObject(result.getString("data"), LoginInfo.class));
    }
}
