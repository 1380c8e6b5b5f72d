package com.caldalio.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.device.DeviceListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class FindAndConnectTest extends PrinterTestCase {

    @Test
    public void discoveryListsOnlyPrintersOnce() throws Exception {
        StandInPrinter q1 = printer("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        StandInPrinter.found(activity, q1.device);
        StandInPrinter.found(activity, q1.device);
        StandInPrinter.found(activity, StandInPrinter.device("QIRUI_Q1_BLE", "00:11:22:33:44:02"));
        StandInPrinter.found(activity, StandInPrinter.device("Headphones", "00:11:22:33:44:03"));
        StandInPrinter.found(activity, StandInPrinter.device("MMGG_G2_0001", "00:11:22:33:44:04"));
        idle(100);

        assertEquals(List.of("QIRUI_Q1_3C5A", "MMGG_G2_0001"), names(activity));
    }

    @Test
    public void connectingStopsAtTheBlankUuid() throws Exception {
        StandInPrinter q1 = printer("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        StandInPrinter.found(activity, q1.device);
        idle(100);
        rows(activity).get(0).performClick();
        waitFor("the connect result", () -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.bluetooth_connect_error), ShadowToast.getTextOfLatestToast());
    }

    static List<View> rows(DeviceListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_devices);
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
            names.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return names;
    }
}
