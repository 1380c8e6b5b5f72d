/*
 * Builds the banner and text screens under Robolectric's native graphics. The printed bitmaps
 * therefore hold real drawn pixels, which dark counts. Each test types into the screen, taps
 * through its toolbar or paper buttons, and lays the window out again before printing. It then
 * checks the started print screen and the bitmap or strips in the sticky BitmapEvent. The text
 * screen is reached through textScreen, which picks a tab and settles its fragment first.
 */
package com.caldalio.media;

import static org.junit.Assert.assertArrayEquals;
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
import com.caldalio.activity.device.PrintActivityBannerLength;
import com.caldalio.activity.home.TextGeneralActivity;
import com.caldalio.fragment.TextVerticalFragment;
import com.caldalio.views.RotateTextView;
import com.google.android.material.tabs.TabLayout;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import org.greenrobot.eventbus.EventBus;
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

    /**
     * The Robolectric application, whose recorded started activities show which print screen was
     * opened.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void horizontalAndVerticalBannerIsPrinted() throws Exception {
        BannerPrintActivity banner = Robolectric.buildActivity(BannerPrintActivity.class, new Intent(app, BannerPrintActivity.class)).setup().get();
        LinearLayout content = banner.findViewById(R.id.layoutContent);
        ((EditText) banner.findViewById(R.id.edit_text)).setText("新年快乐");
        // The counter shows characters typed against a limit of 30, here 4 for 新年快乐.
        assertEquals("4/30", ((TextView) banner.findViewById(R.id.tv_text_length)).getText().toString());

        // the toolbar shows its start: style and italic off, 竖向 on
        assertTrue(shows(banner.findViewById(R.id.iv_setStyle), R.drawable.icon_capital));
        assertTrue(shows(banner.findViewById(R.id.iv_setItalic), R.drawable.text_italic));
        assertTrue(shows(banner.findViewById(R.id.iv_setVertical), R.drawable.icon_vertical_press));
        assertTrue(shows(banner.findViewById(R.id.iv_setHorizontal), R.drawable.icon_horizontal));
        // Tapping horizontal swaps the pressed icon and splits the text into one child per
        // character, each followed by a space. Four characters give 4 children.
        fingerTap(banner.findViewById(R.id.iv_setHorizontal));
        assertTrue(shows(banner.findViewById(R.id.iv_setHorizontal), R.drawable.icon_horizontal_press));
        assertEquals(4, content.getChildCount());
        RotateTextView first = content.getChildAt(0).findViewById(R.id.text_banner_horizontal);
        assertEquals("新 ", first.getText().toString());

        // Going back to vertical puts the whole text, with its trailing space, into a single
        // child.
        Screens.click(banner.findViewById(R.id.lay_set_vertical));
        assertEquals(1, content.getChildCount());
        TextView whole = content.getChildAt(0).findViewById(R.id.text_banner_vertical);
        assertEquals(View.VISIBLE, whole.getVisibility());
        assertEquals("新年快乐 ", whole.getText().toString());

        // the font panel opens on the screen: its slider, A- and A+ size the banner under a finger
        fingerTap(banner.findViewById(R.id.iv_setStyle));
        // Each size is compared with the one before it. The slider must change it, A- must shrink
        // it and A+ must grow it again.
        float size = whole.getTextSize();
        fingerTap(banner.findViewById(R.id.seekbar_font));
        float slid = ((TextView) content.getChildAt(0).findViewById(R.id.text_banner_vertical)).getTextSize();
        assertTrue(size + " -> " + slid, slid != size);
        fingerTap(banner.findViewById(R.id.fl_font_reduce));
        float reduced = ((TextView) content.getChildAt(0).findViewById(R.id.text_banner_vertical)).getTextSize();
        assertTrue(reduced < slid);
        fingerTap(banner.findViewById(R.id.tv_increase));
        assertTrue(((TextView) content.getChildAt(0).findViewById(R.id.text_banner_vertical)).getTextSize() > reduced);

        // With no printer, the print tap starts nothing. Once printerConnected is called, the
        // window is laid out again before printing.
        Screens.click(banner.findViewById(R.id.image_right));
        assertNull(shadowOf(app).getNextStartedActivity());
        printerConnected();
        Screens.layout(banner.getWindow().getDecorView());
        Screens.click(banner.findViewById(R.id.image_right));
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        Bitmap printed = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertNotNull(printed);
        // the banner is turned a quarter turn to run along the paper
        assertEquals(content.getHeight(), printed.getWidth());
        assertEquals(content.getWidth(), printed.getHeight());
        // Some pixels but fewer than half must be dark. A blank page or a solid block fails.
        assertTrue(dark(printed) > 0 && dark(printed) < printed.getWidth() * printed.getHeight() / 2);

        // an empty banner prints a blank piece of its size
        ((EditText) banner.findViewById(R.id.edit_text)).setText("");
        // After the text is emptied, the layout runs again, so the blank piece is drawn at the new
        // size.
        Screens.layout(banner.getWindow().getDecorView());
        Screens.click(banner.findViewById(R.id.image_right));
        assertEquals(PrintActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Bitmap blank = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertTrue(blank.getWidth() > 0 && blank.getHeight() > 0);
        assertEquals(0, dark(blank));
    }

    /** The pixels of a page that print black. */
    private static int dark(Bitmap page) {
        // A pixel counts as dark when red, green and blue sum below 384, which is an average under
        // 128 per channel. Pure blue gives 0+0+255=255 and counts. White gives 765 and does not.
        int dark = 0;
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                int c = page.getPixel(x, y);
                dark += android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(c) < 384 ? 1 : 0;
            }
        }
        return dark;
    }

    /** The text screen has no start site in the app; it is opened here as Android would open it. */
    private TextGeneralActivity textScreen(int tab) {
        // Selecting a tab, running the looper and laying out the window lets the tab's fragment
        // attach and get real sizes before callers read its views.
        TextGeneralActivity text = Robolectric.buildActivity(TextGeneralActivity.class, new Intent(app, TextGeneralActivity.class)).setup().get();
        TabLayout tabs = text.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        Screens.layout(text.getWindow().getDecorView());
        return text;
    }

    @Test
    public void longBannerRowsArePrintedOneStripEach() {
        // Tab 2 holds the long-banner rows, which start with one row.
        TextGeneralActivity text = textScreen(2);
        LinearLayout rows = text.findViewById(R.id.llContentList);
        assertEquals(1, rows.getChildCount());
        EditText first = (EditText) ((ViewGroup) rows.getChildAt(0).findViewById(R.id.layout_content)).getChildAt(0);
        first.setText("欢迎新同学");
        // The row's add button appends a second row below it.
        Screens.click(rows.getChildAt(0).findViewById(R.id.tv_add));
        assertEquals(2, rows.getChildCount());

        Screens.click(text.findViewById(R.id.image_right));
        // The print screen starts after the strips are built, so the test waits for the intent to
        // appear.
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivityBannerLength.class.getName(), print.getComponent().getClassName());
        List<Bitmap> strips = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmapList();
        assertEquals(2, strips.size());
        // each strip is the 576-pixel print width across and the A4 length along the paper
        assertEquals(576, strips.get(0).getWidth());
        // 2085 is also the width tv_a4 sets on a row's content.
        assertEquals(2085, strips.get(0).getHeight());
        // The long-banner print screen is built from the same intent. It must list both strips
        // taken from the sticky event.
        PrintActivityBannerLength printScreen = Robolectric.buildActivity(PrintActivityBannerLength.class, print).setup().get();
        Screens.waitFor(() -> ((RecyclerView) printScreen.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void paperSizeSetsTheBannerLength() {
        TextGeneralActivity text = textScreen(2);
        LinearLayout rows = text.findViewById(R.id.llContentList);
        int[] widths = new int[5];
        int[] papers = {R.id.tv_a4, R.id.tv_a5, R.id.tv_paper_16, R.id.tv_paper_32};
        for (int i = 0; i < papers.length; i++) {
            // Each paper button sets the first row's content width in pixels: A4 2085, A5 1470,
            // 16开 1838 and 32开 1292. The size label then shows the last choice.
            Screens.click(text.findViewById(papers[i]));
            widths[i] = rows.getChildAt(0).findViewById(R.id.layout_content).getLayoutParams().width;
        }
        assertArrayEquals(new int[]{2085, 1470, 1838, 1292}, Arrays.copyOf(widths, 4));
        assertEquals("32开", ((TextView) text.findViewById(R.id.tvPaperSize)).getText().toString());

        // a length of its own, in centimetres: 5.8 cm of paper take 576 pixels
        Screens.click(text.findViewById(R.id.tv_user_define));
        Dialog size = ShadowDialog.getLatestDialog();
        ((EditText) size.findViewById(R.id.et_banner_length_size)).setText("29");
        Screens.click(size.findViewById(R.id.tv_confirm));
        assertEquals(2880, rows.getChildAt(0).findViewById(R.id.layout_content).getLayoutParams().width);
        // A length of its own is labelled with its number and cm.
        assertEquals("29cm", ((TextView) text.findViewById(R.id.tvPaperSize)).getText().toString());
    }

    @Test
    public void verticalTextIsPrinted() {
        TextGeneralActivity text = textScreen(3);
        // the plain-text tab beside it has its own editContent: look inside the vertical tab
        View tab = null;
        // Scans the attached fragments and keeps the view of the TextVerticalFragment, so
        // editContent is looked up in the vertical tab only.
        for (androidx.fragment.app.Fragment f : text.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextVerticalFragment) {
                tab = f.getView();
            }
        }
        ((EditText) tab.findViewById(R.id.editContent)).setText("春眠不觉晓");
        // Typed text is mirrored straight into the vertical text view, with no extra step.
        assertEquals("春眠不觉晓", ((TextView) tab.findViewById(R.id.vtvText)).getText().toString());
        Screens.layout(text.getWindow().getDecorView());
        Screens.click(text.findViewById(R.id.image_right));
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        Bitmap printed = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        // The vertical text goes to PrintActivity as a single bitmap, which must have a real width
        // and height.
        assertTrue(printed.getWidth() > 0 && printed.getHeight() > 0);
    }
}
