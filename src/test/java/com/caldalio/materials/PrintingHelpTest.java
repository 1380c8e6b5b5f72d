/*
 * Opens the printing help screens with Robolectric and checks where they lead. A tip picture opens
 * a three-page zoom viewer that zooms on a double tap, a text tip opens a titled tip screen, and
 * the printer instructions screen closes from its back button. tips builds the index screen from
 * an explicit intent. Each test then replays the intent it recorded into a new activity.
 */
package com.caldalio.materials;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.ActivityZoomPhoto;
import com.caldalio.activity.home.PrinterInstructionsActivity;
import com.caldalio.activity.user.ActivityTip;
import com.caldalio.activity.user.TipPhotoIndexActivity;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Printing help: the tips index (no screen opens it), its text tips and tip pictures, and the printer's instructions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class PrintingHelpTest extends AppTestCase {

    /**
     * Robolectric's application; each test uses it to build intents and to read the queue of
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private TipPhotoIndexActivity tips() {
        return Robolectric.buildActivity(TipPhotoIndexActivity.class, new Intent(app, TipPhotoIndexActivity.class)).setup().get();
    }

    @Test
    public void openTipsAndZoomTipPicture() {
        tips().findViewById(R.id.item_no_print).performClick();
        Intent zoom = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityZoomPhoto.class.getName(), zoom.getComponent().getClassName());
        ActivityZoomPhoto photos = Robolectric.buildActivity(ActivityZoomPhoto.class, zoom).setup().get();
        ViewPager pager = photos.findViewById(R.id.viewPager);
        TextView count = photos.findViewById(R.id.tv_show_count);
        // The counter shows position + 1 over the page count, so 1/3 at first and 2/3 after the
        // pager moves to index 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1/3", count.getText().toString());
        pager.setCurrentItem(1);
        assertEquals("2/3", count.getText().toString());

        // Idling lets the pager lay out its pages, so the touch point can be taken from the size
        // of child 1.
        ShadowLooper.idleMainLooper();
        PhotoView page = (PhotoView) pager.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        float x = page.getWidth() / 2f, y = page.getHeight() / 2f;
        // Two taps at the centre, each 30ms long and starting 120ms apart, make a double tap.
        // PhotoView answers a double tap by zooming in, so the scale rises above 1.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 120, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 150, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(page.getScale() > 1f);
    }

    @Test
    public void openTextTip() {
        tips().findViewById(R.id.item_no_device).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityTip tip = Robolectric.buildActivity(ActivityTip.class, next).setup().get();
        assertEquals("打印机连接失败", ((TextView) tip.findViewById(R.id.text_title)).getText().toString());
        // The title must read 打印机连接失败 and the tv_3 body must mention 重启.
        assertTrue(((TextView) tip.findViewById(R.id.tv_3)).getText().toString().contains("重启"));
    }

    @Test
    public void openPrinterInstructions() {
        PrinterInstructionsActivity instructions = Robolectric.buildActivity(PrinterInstructionsActivity.class,
                new Intent(app, PrinterInstructionsActivity.class)).setup().get();
        assertEquals(app.getString(R.string.printer_instructions), ((TextView) instructions.findViewById(R.id.text_title)).getText().toString());
        // The back button must finish the instructions screen.
        instructions.findViewById(R.id.back).performClick();
        assertTrue(instructions.isFinishing());
    }
}
