/*
 * Fills in each template editor reached from TemplateActivity and prints it. pickTemplate opens
 * the hub on a tab, taps a template icon and returns the editor's intent, which the test replays
 * into the editor. print taps the print button twice. The first tap, with no printer, must show a
 * dialog and start nothing. After printerConnected, the second tap must start PrintActivity and
 * leave a sticky BitmapEvent holding a bitmap on the default EventBus. The return card test
 * repeats these steps by hand around its own button.
 */
package com.caldalio.materials;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.templet.ConvenientActivity;
import com.caldalio.activity.home.templet.ListActivity;
import com.caldalio.activity.home.templet.ReturnCardActivity;
import com.caldalio.activity.home.templet.ScheduleActivity;
import com.caldalio.activity.home.templet.TemplateActivity;
import com.caldalio.activity.home.templet.ThanksLatterActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.widget.ScheduleView0;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Templates (the tool tab's template entries open TemplateActivity on a tab): fill one in and print it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class TemplatesTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The template hub on a tab, as TemplateActivity.start opens it; taps the tab's template at index; returns the editor's intent. */
    Intent pickTemplate(int tab, int index) {
        // tabPosition picks the hub's pager page, which the assertEquals below checks.
        Intent hub = new Intent(app, TemplateActivity.class).putExtra("tabPosition", tab);
        TemplateActivity templates = Robolectric.buildActivity(TemplateActivity.class, hub).setup().get();
        ViewPager pager = templates.findViewById(R.id.view_pager);
        assertEquals(tab, pager.getCurrentItem());
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        RecyclerView icons = page.getView().findViewById(R.id.recycler_view);
        // Idling lets the icon list lay out its rows; without it, the holder at index can be null
        // and the click throws.
        ShadowLooper.idleMainLooper();
        icons.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.image).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps the print button: the connect tip without a printer; with one, the print screen and the page as a picture. */
    BitmapEvent print(View button) {
        ShadowLooper.idleMainLooper();
        button.performClick();
        // The first click, without a printer, must show a dialog and start no activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        printerConnected();
        ShadowLooper.idleMainLooper();
        button.performClick();
        // After the second click, the looper runs one second of clock, so work posted with a delay
        // up to that long has run before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), next.getComponent().getClassName());
        // A sticky event stays on the bus after it is posted, which is why it can be read here
        // after the fact; for each event type, the bus keeps the latest one.
        BitmapEvent event = EventBus.getDefault().getStickyEvent(BitmapEvent.class);
        assertNotNull(event.getBitmap());
        return event;
    }

    /**
     * Sends a down and an up 50ms apart at one point, in the view's own coordinates.
     */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void fillTimetableAndPrint() {
        Intent editor = pickTemplate(0, 0);
        assertEquals(ScheduleActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(0, editor.getIntExtra("POSITION", -1));
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, editor).setup().get();
        ScheduleView0 table = schedule.findViewById(R.id.scheduleView0);
        // Wednesday, second lesson: the cell in column 3 (after the lesson numbers), row 2 (after the week days).
        int cellW = table.getMeasuredWidth() / 8, cellH = table.getMeasuredHeight() / 9;
        // The 8 columns and 9 rows give the centre of the cell as 3.5 cell widths by 2.5 cell
        // heights; a 720px-wide table gives cellW 90 and x 315.
        tap(table, cellW * 3.5f, cellH * 2.5f);
        ViewPager subjects = schedule.findViewById(R.id.view_pager);
        Fragment primary = (Fragment) subjects.getAdapter().instantiateItem(subjects, 0);
        ViewGroup tags = primary.getView().findViewById(R.id.flow_layout);
        // Child 1 of the first subject page is 数学; clicking it fills the tapped cell, which
        // getText(1, 2) then reads.
        View maths = tags.getChildAt(1);
        assertEquals("数学", ((TextView) maths.findViewById(R.id.text_keyword)).getText().toString());
        maths.performClick();
        assertEquals("数学", table.getText(1, 2));
        BitmapEvent printed = print(schedule.findViewById(R.id.image_right));
        // The wide table is printed turned by 90 degrees.
        assertEquals(table.getHeight(), printed.getBitmap().getWidth());
    }

    @Test
    public void writeTodoListAndPrint() {
        Intent editor = pickTemplate(1, 0);
        ListActivity list = Robolectric.buildActivity(ListActivity.class, editor).setup().get();
        EditText input = list.findViewById(R.id.edit_input);
        ViewGroup items = list.findViewById(R.id.frame_view);
        // Each item is typed and added with text_insert. The looper is idled after each one, so
        // that row exists before the next is typed.
        for (String item : new String[]{"买牛奶", "交作业", "取快递"}) {
            input.setText(item);
            list.findViewById(R.id.text_insert).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, items.getChildCount());
        // Tick the first item.
        android.widget.CheckBox done = items.getChildAt(0).findViewById(R.id.check_done);
        done.performClick();
        assertTrue(done.isChecked());
        // Remove the second: tap it, clear its text, confirm.
        items.getChildAt(1).performClick();
        assertEquals("交作业", input.getText().toString());
        input.setText("");
        // text_insert with an empty box removes the item being edited, so 取快递 moves up to index 1.
        list.findViewById(R.id.text_insert).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, items.getChildCount());
        assertEquals("取快递", ((TextView) items.getChildAt(1).findViewById(R.id.text_input)).getText().toString());
        print(list.findViewById(R.id.image_right));
    }

    @Test
    public void writeStickyNoteAndPrint() {
        Intent editor = pickTemplate(2, 0);
        ConvenientActivity note = Robolectric.buildActivity(ConvenientActivity.class, editor).setup().get();
        EditText text = note.findViewById(R.id.edit);
        text.setText("下午三点开会");
        print(note.findViewById(R.id.image_right));
        // The printed picture is the note's frame, with the typed text in it.
        assertSame(text, withText(note.findViewById(R.id.frame), "下午三点开会"));
    }

    @Test
    public void fillReturnCardAndPrint() {
        Intent editor = pickTemplate(3, 0);
        // The first template on tab 3 opens the editor with cardPosition 1, not 0.
        assertEquals(1, editor.getIntExtra("cardPosition", -1));
        ReturnCardActivity card = Robolectric.buildActivity(ReturnCardActivity.class, editor).setup().get();
        ((EditText) card.findViewById(R.id.itemName).findViewById(R.id.et_input)).setText("张三");
        ((EditText) card.findViewById(R.id.itemOrderId).findViewById(R.id.et_input)).setText("20261213001");
        // tvRetrun is clicked before printing; layoutCard1 must then hold exactly one card view.
        card.findViewById(R.id.tvRetrun).performClick();
        ShadowLooper.idleMainLooper();
        // textRight is this editor's print button. It goes through the same two clicks as print: a
        // dialog without a printer, and PrintActivity with one.
        card.findViewById(R.id.textRight).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        printerConnected();
        ShadowLooper.idleMainLooper();
        card.findViewById(R.id.textRight).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(PrintActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ViewGroup drawn = card.findViewById(R.id.layoutCard1);
        assertEquals(1, drawn.getChildCount());
        assertNotNull(EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap());
    }

    @Test
    public void writeThankYouLetterAndPrint() {
        Intent editor = pickTemplate(4, 0);
        assertEquals(ThanksLatterActivity.class.getName(), editor.getComponent().getClassName());
        ThanksLatterActivity letter = Robolectric.buildActivity(ThanksLatterActivity.class, editor).setup().get();
        ((EditText) letter.findViewById(R.id.edit_thank_latter)).setText("感谢您的购买，祝您生活愉快！");
        print(letter.findViewById(R.id.image_right));
        assertSame(letter.findViewById(R.id.edit_thank_latter), withText(letter.findViewById(R.id.layout_print), "感谢您的购买，祝您生活愉快！"));
    }
}
