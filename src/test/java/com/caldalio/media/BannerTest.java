package com.caldalio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.views.RotateTextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Banners: the banner screen the template list opens, and the banner tabs of the text screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() throws Exception {
        Screens.freshClicks();
    }

    @After
    public void forget() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        Screens.printerConnected(false);
    }

    @Test
    public void horizontalAndVerticalBannerIsPrinted() throws Exception {
        BannerPrintActivity banner = Robolectric.buildActivity(BannerPrintActivity.class, new Intent(app, BannerPrintActivity.class)).setup().get();
        LinearLayout content = banner.findViewById(R.id.layoutContent);
        ((EditText) banner.findViewById(R.id.edit_text)).setText("新年快乐");
        assertEquals("4/30", ((TextView) banner.findViewById(R.id.tv_text_length)).getText().toString());

        Screens.click(banner.findViewById(R.id.lay_set_horizontal));
        assertEquals(4, content.getChildCount());
        RotateTextView first = content.getChildAt(0).findViewById(R.id.text_banner_horizontal);
        assertEquals("新 ", first.getText().toString());

        Screens.click(banner.findViewById(R.id.lay_set_vertical));
        assertEquals(1, content.getChildCount());
        TextView whole = content.getChildAt(0).findViewById(R.id.text_banner_vertical);
        assertEquals(View.VISIBLE, whole.getVisibility());
        assertEquals("新年快乐 ", whole.getText().toString());

        Screens.click(banner.findViewById(R.id.image_right));
        assertNull(shadowOf(app).getNextStartedActivity());
        Screens.printerConnected(true);
        Screens.layout(banner.getWindow().getDecorView());
        Screens.click(banner.findViewById(R.id.image_right));
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        Bitmap printed = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertNotNull(printed);
        // the banner is turned a quarter turn to run along the paper
        assertEquals(content.getHeight(), printed.getWidth());
        assertEquals(content.getWidth(), printed.getHeight());
    }
}
