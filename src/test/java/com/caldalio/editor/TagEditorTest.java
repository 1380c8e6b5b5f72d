/*
 * Runs the fixed-size tag editor. openTag picks a size on TagSizeActivity and builds TagActivity
 * from the intent that screen starts. Tests add items through the bottom bar and the panel it
 * swaps into the middle area. They then read the FrameTagImage's list and each item's text view,
 * style or table. Other tests check that row spacing keeps the text's alignment, that table rows
 * and columns stay clamped, the failed font download and the use of a local font file, and the
 * print path through a paper dialog to PrintActivity with a sticky BitmapEvent.
 */
package com.caldalio.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.caldalio.R;
import com.caldalio.activity.TagActivity;
import com.caldalio.activity.TagSizeActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.e.label.canvas.ImageCanvas2;
import com.e.label.canvas.TextStyle;
import com.e.label.views.FrameTagImage;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavanex.baselibrary.tool.FileUtils;
import com.quavanex.baselibrary.tool.MatrixUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The fixed-size tag editor (标签打印): size choice, every kind of item, table rows and columns, print. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class TagEditorTest extends EditorTestCase {

    /**
     * sizeButton is the id of the size to pick. That tap must finish the size screen and start
     * TagActivity, which is then built and idled for 100 ms.
     */
    static TagActivity openTag(int sizeButton) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TagSizeActivity size = Robolectric.buildActivity(TagSizeActivity.class, new Intent(app, TagSizeActivity.class)).setup().get();
        tap(size.findViewById(sizeButton));
        assertTrue(size.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), next.getComponent().getClassName());
        TagActivity tag = Robolectric.buildActivity(TagActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return tag;
    }

    /**
     * Looks the child up inside the given parent, because the same id appears in several places,
     * such as layoutAddText in both the bottom bar and its panel.
     */
    static void click(android.app.Activity root, int parent, int child) {
        tap(root.findViewById(parent).findViewById(child));
    }

    /**
     * Panels are swapped into layout_label_middle. Asserting exactly one child catches a tab
     * switch that leaves the old panel behind.
     */
    static View shown(TagActivity tag) {
        ViewGroup middle = tag.findViewById(R.id.layout_label_middle);
        assertEquals(1, middle.getChildCount());
        return middle.getChildAt(0);
    }

    /**
     * Uses an exact width of 1080 and a height of at most 1920, then lays out to the measured
     * height, so a RecyclerView inside creates its rows for getChildAt.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /**
     * The newest item sits at the end of the list; on an empty list the get throws.
     */
    static ImageCanvas2 last(FrameTagImage frame) {
        List<ImageCanvas2> list = frame.getList();
        return list.get(list.size() - 1);
    }

    @Test
    public void fiftyMillimetreTagTakesEveryKindOfItemAndPrints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TagActivity tag = openTag(R.id.btnNormalB);
        FrameTagImage frame = tag.findViewById(R.id.frame_image_tag);
        // The frame is sized from the screen width minus 52 dp.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(52f);
        // Multiplying before dividing keeps precision in integer math. A width of 308 px gives
        // 15400 / 58 = 265 px for the 50 mm height.
        assertEquals(50 * width / 58, ((FrameLayout.LayoutParams) frame.getLayoutParams()).height);

        // text: 文本 tab, add a text item, type it and insert
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddText);
        // This second tap hits layoutAddText inside the shown panel, not the one in the bottom
        // bar.
        tap(shown(tag).findViewById(R.id.layoutAddText));
        ((EditText) tag.findViewById(R.id.edit_input)).setText("苹果 5元/斤");
        tap(tag.findViewById(R.id.tv_text_insert));
        ImageCanvas2 text = last(frame);
        assertEquals(1, text.type);
        // The inserted item keeps the typed string as its text.
        assertEquals("苹果 5元/斤", text.tagView.getmText());

        // font: bold and underline, one size step, centred
        click(tag, R.id.view_label_top, R.id.labelTopFont);
        View font = shown(tag);
        draw(tag);
        tap(font.findViewById(R.id.layoutFontBold));
        View underline = font.findViewById(R.id.ivFontUnderLine);
        assertTrue(shows(underline, R.drawable.svg_font_underline));
        fingerTap(underline);
        // Both checks are needed: the selected underline drawable is shown and the plain one no
        // longer is.
        assertTrue(shows(underline, R.drawable.svg_font_underline_select) && !shows(underline, R.drawable.svg_font_underline));
        // The size is taken before A+ so the step can be compared after it.
        float size = text.tagView.getPaintText().getTextSize();
        tap(font.findViewById(R.id.flFontAdd));
        TextStyle style = text.tagView.getTextStyle();
        // After one A+ step, the item's TextStyle reads 1 for both paddingLeft and paddingBottom.
        assertEquals(1, style.getPaddingLeft());
        assertEquals(1, style.getPaddingBottom());
        assertTrue(text.tagView.getPaintText().getTextSize() > size);
        click(tag, R.id.view_label_top, R.id.labelTopAlign);
        tap(shown(tag).findViewById(R.id.layoutAlignCenter));
        assertEquals(1, text.tagView.getTextAlign());

        // date: 日期 tab, first style
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddPlugin);
        tap(shown(tag).findViewById(R.id.layoutDate1));
        // The first date style adds an item of type 9.
        assertEquals(9, last(frame).type);

        // line, then rectangle, from the shape panel
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddShape);
        // The shape panel confirms with its current choice, giving a type 7 item. The rectangle
        // entry from the top bar then confirms to a type 6 item.
        tap(shown(tag).findViewById(R.id.ivSureCheck));
        assertEquals(7, last(frame).type);
        click(tag, R.id.view_label_top, R.id.labelTopAddRect);
        tap(shown(tag).findViewById(R.id.ivSureCheck));
        assertEquals(6, last(frame).type);

        // table: 4 rows, 3 columns
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddForm);
        View sheet = shown(tag);
        // One add-row tap before confirming yields 4 rows and 3 columns, so the panel starts at 3
        // × 3.
        tap(sheet.findViewById(R.id.ivAddrow));
        tap(sheet.findViewById(R.id.ivSureCheck));
        ImageCanvas2 table = last(frame);
        assertEquals(5, table.type);
        assertEquals(4, table.tableView.getRow());
        assertEquals(3, table.tableView.getCol());

        // sticker: the first emoji
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddEmoji);
        RecyclerView emoji = shown(tag).findViewById(R.id.recyleViewEmoyLabel);
        // The emoji list is laid out so its first row exists to be tapped.
        layOut(emoji);
        tap(emoji.getChildAt(0));
        assertEquals(2, last(frame).type);

        // picture: album picker result
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddPhoto);
        // The photo tab starts the picker. Its intent is popped and answered with one 60 × 60
        // picture from the label test's helper.
        Intent pick = shadowOf(app).getNextStartedActivity();
        ImageItem item = new ImageItem();
        item.path = LabelEditorTest.picture(60, 60).getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(tag).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        assertEquals(0, last(frame).type);
        // The frame counts eight items after the picture is added.
        assertEquals(8, frame.getList().size());

        // print: the paper check dialog, then the print screen with the tag's bitmap
        tap(tag.findViewById(R.id.image_right));
        // Print first shows the paper check dialog, and the button tapped next in it leads on to
        // PrintActivity.
        Dialog paper = ShadowDialog.getLatestDialog();
        assertTrue(paper.isShowing());
        tap(paper.findViewById(2131296457));
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        // The tag's bitmap is posted as a sticky event, which stays on the default EventBus and
        // can be read here without a subscriber.
        BitmapEvent event = EventBus.getDefault().getStickyEvent(BitmapEvent.class);
        assertNotNull(event);
    }

    @Test
    public void rowSpacingKeepsTheAlignmentOfTheTappedText() {
        TagActivity tag = openTag(R.id.btnNormalB);
        FrameTagImage frame = tag.findViewById(R.id.frame_image_tag);
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddText);
        tap(shown(tag).findViewById(R.id.layoutAddText));
        ((EditText) tag.findViewById(R.id.edit_input)).setText("苹果 5元/斤");
        tap(tag.findViewById(R.id.tv_text_insert));
        ImageCanvas2 text = last(frame);
        // A newly inserted text already reads alignment 1, so the check after the row spacing
        // shows that alignment is kept, not reset.
        assertEquals(1, text.tagView.getTextAlign());

        // a tap on the centred text, then a row spacing from the align panel
        RectF box = MatrixUtils.mapRect(text.borderRect, text.matrix);
        LabelEditorTest.touch(frame, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        LabelEditorTest.touch(frame, MotionEvent.ACTION_UP, box.centerX(), box.centerY());
        click(tag, R.id.view_label_top, R.id.labelTopAlign);
        RecyclerView spaces = shown(tag).findViewById(R.id.recyclerLabelRowSpace);
        // The row-spacing list is laid out, and its first entry tapped, while the text is still
        // the tapped item.
        layOut(spaces);
        tap(spaces.getChildAt(0));
        assertEquals(1, text.tagView.getTextAlign());
    }

    @Test
    public void tableRowsAndColumnsStayWithinOneToEight() {
        TagActivity tag = openTag(R.id.btnSmallB);
        FrameTagImage frame = tag.findViewById(R.id.frame_image_tag);
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddForm);
        View sheet = shown(tag);
        tap(sheet.findViewById(R.id.ivSureCheck));
        ImageCanvas2 table = last(frame);
        // A new table on this size starts with 3 rows.
        assertEquals(3, table.tableView.getRow());
        // Five reduce taps would take 3 down to −2, so reaching 1 shows both counts are clamped at
        // 1.
        for (int i = 0; i < 5; i++) {
            tap(sheet.findViewById(R.id.ivReducerow));
            tap(sheet.findViewById(R.id.ivReduceCol));
        }
        assertEquals(1, table.tableView.getRow());
        assertEquals(1, table.tableView.getCol());
        // Nine add taps from 1 would reach 10. The counts stop at 6.
        for (int i = 0; i < 9; i++) {
            tap(sheet.findViewById(R.id.ivAddrow));
            tap(sheet.findViewById(R.id.ivAddCol));
        }
        // the panel stops at 6, the table itself at 8
        assertEquals(6, table.tableView.getRow());
        assertEquals(6, table.tableView.getCol());
        // getContents joins the cells with commas, so 6 × 6 gives 36 pieces. String.split drops
        // trailing empty pieces, so the count holds only while the last cells are not empty.
        assertEquals(36, table.tableView.getContents().split(",").length);
    }
    @Test
    public void fontDownloadStopsAtTheUnreachableFontHostAndADownloadedFontIsUsed() throws Exception {
        TagActivity tag = openTag(R.id.btnSmallA);
        FrameTagImage frame = tag.findViewById(R.id.frame_image_tag);
        click(tag, R.id.layout_tag_bottom, R.id.layoutAddText);
        tap(shown(tag).findViewById(R.id.layoutAddText));
        ImageCanvas2 text = last(frame);
        click(tag, R.id.view_label_top, R.id.labelTopFontStyle);
        RecyclerView fonts = shown(tag).findViewById(R.id.recyclerFontStyle);
        layOut(fonts);
        Object adapter = fonts.getAdapter();
        // The adapter's private downloading flag is read by reflection, since the test has no
        // other way to see when a download ends.
        java.lang.reflect.Field downloading = adapter.getClass().getDeclaredField("downloading");
        downloading.setAccessible(true);

        // 汉仪粗圆 is not on the device: its download from the font host (a literal of the
        // code, not reachable here) starts and fails, and the font list takes taps again
        java.io.File font = new java.io.File(FileUtils.getStorageDirectory(tag, 1) + "1.ttf");
        assertFalse(font.exists());
        tap(fonts.getChildAt(1).findViewById(R.id.layoutFontStyle));
        // The second row's progress bar shows while its download runs.
        assertEquals(View.VISIBLE, fonts.getChildAt(1).findViewById(R.id.round_flikerbar).getVisibility());
        // Polls until the flag drops. The checked IllegalAccessException is rethrown unchecked
        // because the lambda cannot throw it.
        waitFor("the failed download", () -> {
            try {
                return !downloading.getBoolean(adapter);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        // The failed download leaves no file behind.
        assertFalse(font.exists());

        // with the font file where the download puts it, the tap sets it on the text
        android.graphics.Typeface before = text.tagView.getPaintText().getTypeface();
        // mkdirs creates the font directory, which may not exist yet. Files.copy throws if the
        // target exists, and the checks above show that it does not.
        font.getParentFile().mkdirs();
        java.nio.file.Files.copy(TagEditorTest.class.getResourceAsStream("/fonts/AndroidClock.ttf"), font.toPath());
        // With the file present, the tap uses it without starting a download, so the flag stays
        // false. The text's typeface is replaced by a non-null one.
        tap(fonts.getChildAt(1).findViewById(R.id.layoutFontStyle));
        assertFalse(downloading.getBoolean(adapter));
        assertNotSame(before, text.tagView.getPaintText().getTypeface());
        assertNotNull(text.tagView.getPaintText().getTypeface());
    }
}
