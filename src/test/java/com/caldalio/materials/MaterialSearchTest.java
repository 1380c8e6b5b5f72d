/*
 * Drives the material search screen through Robolectric and checks its two ways of searching. The
 * first test reaches the screen from the materials tab's search box and the second builds it
 * directly. Both wait for four hot words, pick the second one, then type a word and press Enter.
 * Hot words are chips in a flow layout, and results are rows of a RecyclerView labelled by their
 * text_tag1 view. Picking a hot word should fill the box, hide the keyword frame and mark the chip
 * selected, and a typed search should clear that selection.
 */
package com.caldalio.materials;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.fodder.FodderSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Material search (opened from the materials tab's search box): hot words, then a typed word. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MaterialSearchTest extends AppTestCase {

    /**
     * Joins every adapter row's text_tag1 label with commas; for example, rows 小猫 and 熊猫 give
     * "小猫,熊猫". Rows are read through findViewHolderForAdapterPosition, so each row must already be
     * laid out, or the holder is null and this throws.
     */
    static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(R.id.text_tag1)).getText());
        }
        return names.toString();
    }

    @Test
    public void searchByHotWordAndByTypedWord() throws Exception {
        logIn();
        // materialTab comes from MaterialsTest and builds a fresh main screen on the materials
        // tab. Clicking the search box only records the start request, so the intent is taken from
        // the application's queue of started activities.
        new MaterialsTest().materialTab().getView().findViewById(R.id.et_fodder_search).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FodderSearchActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is replayed into a new controller, because Robolectric does not
        // start the activity by itself.
        FodderSearchActivity search = Robolectric.buildActivity(FodderSearchActivity.class, next).setup().get();
        ViewGroup hotWords = search.findViewById(R.id.flow_layout);
        // The condition needs exactly 4 chips, and chip index 1 is expected to read 猫.
        waitForWithClock("hot words", 15000, 20, () -> hotWords.getChildCount() == 4);
        View cat = hotWords.getChildAt(1);
        assertEquals("猫", ((TextView) cat.findViewById(R.id.text_keyword)).getText().toString());

        cat.performClick();
        EditText box = search.findViewById(R.id.edit_search);
        assertEquals("猫", box.getText().toString());
        // Picking a hot word hides the keyword frame, which leaves the results list in view.
        assertEquals(View.GONE, search.findViewById(R.id.frame_keyword).getVisibility());
        RecyclerView found = search.findViewById(R.id.recycler_view);
        // The wait ends only when the list holds exactly 2 rows; the chip must still be selected
        // at that point.
        waitForWithClock("materials with the hot word (小猫, 熊猫)", 15000, 20, () -> found.getAdapter().getItemCount() == 2);
        assertTrue(cat.isSelected());

        box.setText("灯笼");
        // Both halves of the Enter key press are dispatched, so a listener that acts on either the
        // down or the up event sees it.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The holder null check makes the condition return false, instead of throwing, while row 0
        // is not yet laid out; the row must be labelled 春节.
        waitForWithClock("typed search", 15000, 20, () -> !cat.isSelected() && found.getAdapter().getItemCount() == 1
                && found.findViewHolderForAdapterPosition(0) != null
                && "春节".contentEquals(((TextView) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_tag1)).getText()));
    }

    @Test
    public void swappedHotWordsAfterAPickedOneLeaveTheTypedSearchWorking() throws Exception {
        logIn();
        // The search screen is built from a plain intent here, with no main screen, and taps go
        // through fingerTap rather than performClick.
        FodderSearchActivity search = Robolectric.buildActivity(FodderSearchActivity.class).setup().get();
        ViewGroup hotWords = search.findViewById(R.id.flow_layout);
        waitForWithClock("hot words", 15000, 20, () -> hotWords.getChildCount() == 4);
        View cat = hotWords.getChildAt(1);
        fingerTap(cat);
        EditText box = search.findViewById(R.id.edit_search);
        // touching the box shows the hot words again; 换一换 fetches a new set of them
        fingerTap(box);
        fingerTap(search.findViewById(R.id.text_change));
        // The != compares view identity, so the wait ends only when index 1 holds a different
        // child view, that is after the new set of hot words was drawn.
        waitForWithClock("new hot words", 15000, 20, () -> hotWords.getChildCount() == 4 && hotWords.getChildAt(1) != cat);

        box.setText("灯笼");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(R.id.recycler_view);
        // Only the count is checked here: one row for 灯笼, the same as in the first test.
        waitForWithClock("typed search", 15000, 20, () -> found.getAdapter().getItemCount() == 1);
    }
}
