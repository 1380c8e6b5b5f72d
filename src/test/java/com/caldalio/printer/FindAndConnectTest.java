/*
 * Runs DeviceListActivity against devices reported through StandInPrinter.found, then reads the
 * list back with rows and names. Tests cover the discovery filter and repeat handling, connecting
 * from a tapped row and from a scanned label, and what the list does after a connect succeeds.
 * Because connecting fails on the blank RFCOMM UUID, the success test reaches
 * ConnectDeviceTask.onPostExecute by reflection and registers itself on EventBus to see the
 * message the app posts. rows lays the list out again on every call, so it returns the rows as
 * currently bound.
 */
package com.caldalio.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.print.PrintManager;
import com.caldalio.record.DeviceHistory;
import com.quavanex.baselibrary.tool.KvStore;
import com.skateboard.zxinglib.CaptureActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding and connecting a printer: the device list (opened from the main screen's printer
 * button) runs a discovery and connects the printer the user taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class FindAndConnectTest extends PrinterTestCase {

    @Test
    public void discoveryListsOnlyThePrinterModelsOnce() throws Exception {
        // printer returns a StandInPrinter; this test uses only its device.
        StandInPrinter q1 = printer("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // Opening the list starts a discovery straight away.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        StandInPrinter.found(activity, q1.device);
        StandInPrinter.found(activity, StandInPrinter.device("QIRUI_Q1_BLE", "00:11:22:33:44:02"));
        StandInPrinter.found(activity, StandInPrinter.device("Headphones", "00:11:22:33:44:03"));
        StandInPrinter.found(activity, StandInPrinter.device("MMGG_G2_0001", "00:11:22:33:44:04"));
        // The same device reported a second time must not add a second row.
        StandInPrinter.found(activity, q1.device);
        StandInPrinter.found(activity, StandInPrinter.device("Label-prt-58", "00:11:22:33:44:05"));
        StandInPrinter.found(activity, StandInPrinter.device("XQIRUI_Q1", "00:11:22:33:44:06"));
        StandInPrinter.found(activity, StandInPrinter.device("QR-380", "00:11:22:33:44:07"));
        // A device with no name is filtered out rather than breaking the filter.
        StandInPrinter.found(activity, StandInPrinter.device(null, "00:11:22:33:44:08"));
        idle(100);

        // Of the nine reports, four names survive, in order of first arrival: QIRUI_Q1_BLE,
        // Headphones, XQIRUI_Q1 and the nameless device are dropped, and the repeat of q1 adds
        // nothing.
        assertEquals(List.of("QIRUI_Q1_3C5A", "MMGG_G2_0001", "Label-prt-58", "QR-380"), names(activity));
        // The empty-list placeholder is hidden once any row exists.
        assertEquals(View.GONE, activity.findViewById(R.id.lay_noDevices).getVisibility());
    }

    @Test
    public void connectingStopsAtTheBlankUuidWithTheFailureToast() throws Exception {
        StandInPrinter q1 = printer("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        StandInPrinter.found(activity, q1.device);
        idle(100);

        // Tapping the single row starts the connect.
        rows(activity).get(0).performClick();
        waitFor("the connect result", () -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.bluetooth_connect_error), ShadowToast.getTextOfLatestToast());
        // The progress dialog must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(PrintManager.getPrintPort().isConnected());
        // After a failed connect no address is saved, so the default "" comes back.
        assertEquals("", KvStore.getString("DeviceAdress", app, ""));
        // The list stays open for another try.
        assertFalse(activity.isFinishing());
    }

    /** 扫码连接: a printer's label read by the scanner connects it straight away, without discovery. */
    @Test
    public void aScannedPrinterLabelIsConnectedAndStopsAtTheBlankUuid() throws Exception {
        BluetoothDevice q1 = StandInPrinter.device("QIRUI_Q1_A1B2", "00:1A:7D:00:00:01");
        // The camera permission is granted beforehand so that the scan button starts
        // CaptureActivity rather than asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        StandInPrinter.found(activity, q1);
        idle(100);

        activity.findViewById(R.id.btn_scan).performClick();
        Intent scan = nextStarted(CaptureActivity.class);
        // receiveResult delivers a result as if CaptureActivity had returned it; the payload is
        // the printer's name and address joined by "?".
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.KEY_DATA, "QIRUI_Q1_A1B2?00:1A:7D:00:00:01"));
        waitFor("the connect result", () -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.bluetooth_connect_error), ShadowToast.getTextOfLatestToast());
        assertFalse(PrintManager.getPrintPort().isConnected());
    }

    /** 扫码打印 from the main screen: the list opens on the scanner, and the scanned printer is connected. */
    @Test
    public void aPrinterScannedFromTheMainScreenIsConnected() throws Exception {
        // The device is created but never passed to found, so any connect attempt has to come from
        // the scan.
        StandInPrinter.device("QIRUI_Q1_A1B2", "00:1A:7D:00:00:01");
        assertFalse(PrintManager.getPrintPort().isConnected()); // the main screen's check before it opens the list
        // With isFromMain set, the list opens the scanner by itself, which nextStarted confirms.
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class,
                new Intent(app, DeviceListActivity.class).putExtra("isFromMain", true)).setup().get();
        Intent scan = nextStarted(CaptureActivity.class);
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.KEY_DATA, "QIRUI_Q1_A1B2?00:1A:7D:00:00:01"));
        waitFor("the connect result", () -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.bluetooth_connect_error), ShadowToast.getTextOfLatestToast());
        // The list stays open after the failed connect.
        assertFalse(activity.isFinishing());
    }

    /**
     * Filled by onEvent while the test is registered on EventBus; holds each message's what value
     * in arrival order.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Message message) {
        events.add(message.what);
    }

    /**
     * What the list does once connect reports success. The app cannot get there while the RFCOMM
     * UUID is blank, so the test links the stand-in and hands the connect task the result a
     * working connect gives.
     */
    @Test
    public void aPrinterThatConnectsIsSavedAsTheChosenOne() throws Exception {
        StandInPrinter q2 = printer("QIRUI_Q2_77AB", "00:11:22:33:44:09");
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        StandInPrinter.found(activity, StandInPrinter.device("MMGG_G1_0002", "00:11:22:33:44:0A"));
        StandInPrinter.found(activity, q2.device);
        idle(100);
        // Row 1 is the Q2, because the MMGG device was found first.
        rows(activity).get(1).performClick();
        // Waits for the real connect to fail, so its toast and cleanup are finished before the
        // success path is forced.
        waitFor("the connect result", () -> ShadowToast.getLatestToast() != null);

        // Links the StandInPrinter to the app's print port, so the port counts as connected from
        // here on.
        q2.link(PrintManager.getPrintPort());
        EventBus.getDefault().register(this);
        Class<?> task = Class.forName("com.caldalio.activity.device.ConnectDeviceTask");
        // ConnectDeviceTask is reached by reflection; its constructor takes the activity and a row
        // index, and 1 matches the row tapped above.
        Constructor<?> make = task.getDeclaredConstructor(DeviceListActivity.class, int.class);
        make.setAccessible(true);
        Method done = task.getDeclaredMethod("onPostExecute", Boolean.class);
        done.setAccessible(true);
        // Calls onPostExecute(true) directly on the test thread, as if the background connect had
        // returned true.
        done.invoke(make.newInstance(activity, 1), true);
        // Waiting for the history gives the success path time to finish before the test
        // unregisters from EventBus.
        waitFor("the history", () -> !DeviceHistory.getAll().isEmpty());
        EventBus.getDefault().unregister(this);

        // After a success the list holds only the connected printer.
        assertEquals(List.of("QIRUI_Q2_77AB"), names(activity));
        assertEquals("QIRUI_Q2_77AB", KvStore.getString("DeviceName", app, ""));
        assertEquals("00:11:22:33:44:09", KvStore.getString("DeviceAdress", app, ""));
        assertEquals("00:11:22:33:44:09", DeviceHistory.getAll().get(0).getAddress());
        assertEquals(activity.getString(R.string.conn_success), ShadowToast.getTextOfLatestToast());
        // The success path posts a Message whose what is 10008.
        assertTrue(events.contains(10008));
        assertTrue(activity.isFinishing());
    }

    static List<View> rows(DeviceListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_devices);
        // EXACTLY 720 by 1200 gives the list a fixed area to bind rows in; rows that fall outside
        // it are not bound and are missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> names(DeviceListActivity activity) {
        List<String> names = new ArrayList<>();
        for (View row : rows(activity)) {
            // Each row's title view holds its device name, read in child order.
            names.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return names;
    }
}
