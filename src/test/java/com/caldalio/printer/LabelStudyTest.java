package com.caldalio.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Handler;

import com.caldalio.R;
import com.caldalio.activity.device.LabelStudyActivity;
import com.quavanex.baselibrary.tool.KvStore;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Label paper learning (opened from the label editor while a printer is connected): the screen
 * makes its own serial link to the saved printer, which stops at the blank service UUID as the
 * SDK's connect does; linked as the other printer tests link, it sends the learn command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class LabelStudyTest extends PrinterTestCase {

    @Test
    public void sendsTheLearnCommandOverItsOwnLink() throws Exception {
        StandInPrinter printer = printer("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        KvStore.putString("DeviceAdress", "00:11:22:33:44:01", app);
        LabelStudyActivity activity = Robolectric.buildActivity(LabelStudyActivity.class).setup().get();

        activity.findViewById(R.id.btnLabelStudy).performClick();
        assertEquals("初始化中，请稍后", ShadowToast.getTextOfLatestToast());

        idle(4000);
        Object thread = field(activity, "bluetoothThread");
        waitFor("the failed link", () -> "".equals(ShadowToast.getTextOfLatestToast()) && !((Thread) thread).isAlive());
        activity.findViewById(R.id.btnLabelStudy).performClick();
        assertEquals("初始化中，请稍后", ShadowToast.getTextOfLatestToast());

        printer.link(thread, (Handler) field(activity, "handler"));
        idle(0);
        assertEquals(activity.getString(R.string.connect_success), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btnLabelStudy).performClick();
        assertArrayEquals(new byte[]{0x1F, 0x28, 0x4C, 0x03, 0x00, 0x6C, 0x00, 0x6C}, printer.sent());
    }

    /** A saved printer whose name the phone has not cached yet is still linked to after the wait. */
    @Test
    public void aSavedPrinterWithNoKnownNameIsStillLinkedTo() throws Exception {
        KvStore.putString("DeviceAdress", "00:11:22:33:44:02", app);
        LabelStudyActivity activity = Robolectric.buildActivity(LabelStudyActivity.class).setup().get();
        idle(4000);
        Object thread = field(activity, "bluetoothThread");
        waitFor("the failed link", () -> "".equals(ShadowToast.getTextOfLatestToast()) && !((Thread) thread).isAlive());
    }

    /** Leaving within the four-second wait links to nothing afterwards. */
    @Test
    public void leavingBeforeTheWaitEndsLinksToNothing() throws Exception {
        KvStore.putString("DeviceAdress", "00:11:22:33:44:01", app);
        LabelStudyActivity activity = Robolectric.buildActivity(LabelStudyActivity.class).setup().pause().stop().destroy().get();
        idle(4000);
        assertNull(field(activity, "bluetoothThread"));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
