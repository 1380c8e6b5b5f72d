/*
 * Opens the stroke screen as a signed-in user before each test and checks its list, then covers
 * two paths: the search row leads to a dictionary page for a typed character, and a stroke row's
 * dialog prints a practice sheet as a bitmap handed to the print screen.
 */
package com.caldalio.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.study.chinese.LearnChineseSearchActivity;
import com.caldalio.activity.study.chinese.StrokeActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Stroke order: a character's strokes in the dictionary, and a stroke's practice sheet to print. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class StrokeTest extends StudyTestCase {

    /**
     * Set in openStrokes before each test, so every test starts from a freshly built stroke screen
     * and its list.
     */
    private StrokeActivity strokes;
    private RecyclerView rows;

    @Before
    public void openStrokes() throws Exception {
        logIn();
        // FragmentIndexLeft: ActivityUtils.startActivity(StrokeActivity.class)
        strokes = Robolectric.buildActivity(StrokeActivity.class).setup().get();
        rows = strokes.findViewById(R.id.recycler);
        // Checked straight after setup with no waitUntil, so the rows must already be filled once
        // the activity is built.
        assertEquals(33, rows.getAdapter().getItemCount());
    }

    @Test
    public void looksUpTheStrokeOrderOfACharacter() {
        clickRow(rows, 0); // the search row
        LearnChineseSearchActivity search = follow(LearnChineseSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("永");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed character goes into both the URL and a separate extra of the dictionary page.
        Intent page = nextStarted(SearchActivity.class);
        assertEquals("https://dict.example/chineseCharacter?value=永", page.getStringExtra("KEY_URL"));
        assertEquals("永", page.getStringExtra("HAN_ZI"));
    }

    @Test
    public void printsAStrokePracticeSheet() {
        layout(rows);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivStroke).performClick(); // 横
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        // Runs the main looper's pending tasks after the dialog shows, before print is clicked.
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.tv_stroke_print).performClick();
        // Printing closes the dialog; then the sheet's bitmap is read back as a sticky event and
        // the print screen started with it is followed.
        assertFalse(sheet.isShowing());
        BitmapEvent event = EventBus.getDefault().getStickyEvent(BitmapEvent.class);
        assertNotNull(event.getBitmap());
        follow(PrintActivity.class);
    }
}
