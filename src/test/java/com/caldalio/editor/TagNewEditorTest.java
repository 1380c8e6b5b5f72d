/*
 * Runs the tag editor of the foreign home. The text tab's font panel edits the newest text item
 * live, through the slider and A+. A print is then scanned pixel by pixel to check that ink stops
 * at the text's end. Barcode and QR items come from the shared edit_input and text_insert, and the
 * table from the sheet panel's row and column buttons. Line and rectangle are added directly, and
 * a final print starts PrintActivity with a sticky BitmapEvent.
 */
package com.caldalio.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.ActivityTagNew;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.views.FrameImageNewTag;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The tag editor of the foreign home: text, barcode, QR code, table, line, rectangle, print. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class TagNewEditorTest extends EditorTestCase {

    /**
     * The newest item is at the end of the frame's list.
     */
    static ImageCanvas last(FrameImageNewTag frame) {
        List<ImageCanvas> list = frame.getList();
        return list.get(list.size() - 1);
    }

    @Test
    public void tagWithTextCodesTableAndShapesGoesToPrint() {
        Application app = RuntimeEnvironment.getApplication();
        // ActivityTagNew.start(context), as the foreign home's note entry sends it
        ActivityTagNew tag = Robolectric.buildActivity(ActivityTagNew.class, new Intent(app, ActivityTagNew.class)).setup().get();
        FrameImageNewTag frame = tag.findViewById(R.id.frameImageTag);
        View fonts = tag.findViewById(R.id.layoutFontSetTag);
        EditText input = tag.findViewById(R.id.edit_input);

        fingerTap(tag.findViewById(R.id.tvTagBottomText));
        // The text tab shows the font panel. Its icon turns to select_yes while the barcode tab's
        // stays select_no.
        assertEquals(View.VISIBLE, fonts.getVisibility());
        // the bar shows which tool is on
        assertTrue(shows(tag.findViewById(R.id.ivTagBottomText), R.mipmap.select_yes));
        assertTrue(shows(tag.findViewById(R.id.ivTagBottomNumQcode), R.mipmap.select_no));
        draw(tag);
        ((EditText) fonts.findViewById(R.id.etTagText)).setText("收货人：张三");
        // Typing into etTagText updates the newest item's text directly, without an insert button.
        assertEquals(1, last(frame).type);
        assertEquals("收货人：张三", last(frame).imageTextTag.getmText());
        // the size slider at 50 gives 60 px; the tag text draws it at 60 / 3 + 14 sp
        ((android.widget.SeekBar) fonts.findViewById(R.id.seekbarFont)).setProgress(50);
        // 60 / 3f + 14 is 34 sp, converted to pixels with sp2px. The float divisor keeps fractions
        // for later steps.
        assertEquals(ConvertUtils.sp2px(60 / 3f + 14), last(frame).imageTextTag.getPaintText().getTextSize(), 0.01f);
        // the font tab opens the font part (after 200 ms); A+ there is one size up
        fingerTap(fonts.findViewById(R.id.tvTypeFont));
        // The font part appears after a 200 ms delay, so the looper is idled that long before A+
        // is tapped.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        fingerTap(fonts.findViewById(R.id.flFontAdd));
        // One A+ step gives 61: 61 / 3f + 14 ≈ 34.33 sp. Integer division would round it down to
        // 34 and hide the step.
        assertEquals(ConvertUtils.sp2px(61 / 3f + 14), last(frame).imageTextTag.getPaintText().getTextSize(), 0.01f);
        // printed, the text is inked and nothing past its end: no ring round it from its ground
        fingerTap(tag.findViewById(R.id.image_right));
        // The print posts the page as a sticky BitmapEvent, read here without a subscriber.
        Bitmap page = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        // The text's end is its measured width plus 2 px on the item's own x axis. mapPoints moves
        // that point into page coordinates.
        float[] end = {last(frame).imageTextTag.getPaintText().measureText("收货人：张三") + 2, 0};
        last(frame).matrix.mapPoints(end);
        int[] inked = new int[2];
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                // A pixel counts as ink when its red channel is below 128. It goes to slot 0 when
                // left of the text's end and to slot 1 otherwise, over the page's full height.
                inked[x < end[0] ? 0 : 1] += Color.red(page.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue(inked[0] > 0);
        // Some ink before the end proves the text printed; none after it proves nothing is drawn
        // beyond it.
        assertEquals(0, inked[1]);

        tap(tag.findViewById(R.id.llTagBottomNumQcode));
        input.setText("6901234567892");
        // The barcode tab and text_insert add a type 3 item holding the typed digits.
        tap(tag.findViewById(R.id.text_insert));
        assertEquals(3, last(frame).type);
        assertEquals("6901234567892", last(frame).imageView.getContent());

        tap(tag.findViewById(R.id.llTagBottomQcode));
        input.setText("https://example.org/t/1");
        // The QR tab reuses the same input and insert button, giving a type 4 item.
        tap(tag.findViewById(R.id.text_insert));
        assertEquals(4, last(frame).type);
        assertEquals("https://example.org/t/1", last(frame).imageView.getContent());

        // table: one more row and one more column from the sheet panel
        tap(tag.findViewById(R.id.llTagBottomSheet));
        ImageCanvas table = last(frame);
        assertEquals(5, table.type);
        // One add-row and one add-column tap take the 3 × 3 table to 4 × 4, and tvRowCount follows
        // the row count.
        fingerTap(fonts.findViewById(R.id.ivAddrow));
        tap(fonts.findViewById(R.id.ivAddCol));
        assertEquals("4", ((TextView) fonts.findViewById(R.id.tvRowCount)).getText().toString());
        assertEquals(4, table.tableView.getRow());
        assertEquals(4, table.tableView.getCol());
        // Reduce takes the rows back to 3.
        tap(fonts.findViewById(R.id.ivReducerow));
        assertEquals(3, table.tableView.getRow());

        tap(tag.findViewById(R.id.llTagBottomLine));
        tap(tag.findViewById(R.id.llTagBottomRect));
        // Line and rectangle each add an item on their tab tap, making six with text, barcode, QR
        // and table.
        assertEquals(6, frame.getList().size());

        tap(tag.findViewById(R.id.image_right));
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        // A second print starts PrintActivity with a sticky BitmapEvent set.
        assertNotNull(EventBus.getDefault().getStickyEvent(BitmapEvent.class));
    }
}
