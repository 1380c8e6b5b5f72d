package com.caldalio.media;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** What the media tests share: waiting on the app's background work, finding views. */
final class Screens {
    /**
     * Static helpers only; never instantiated.
     */
    private Screens() {
    }

    /**
     * Runs the main looper, its clock going on 20 ms a turn, until the condition holds (background
     * work posts back to it; delayed steps come due).
     */
    static void waitFor(BooleanSupplier condition) {
        AppTestCase.waitForWithClock("the screen", 10000, 20, condition);
    }

    /**
     * Taps a view as a user does: butterknife's debouncing lets the next tap through only after
     * the main looper has run, so the looper runs after each tap.
     */
    static void click(View view) {
        // performClick returns false for a view with no click listener, so tapping such a view
        // fails here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Measures and lays a view out at the test screen's size, so lists create their rows. */
    static void layout(View view) {
        // Exactly 720 wide and at most 1280 high, so a list gets a real width and creates the rows
        // that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Taps the row of a RecyclerView that shows the text (the row's part that takes taps). */
    static void clickRow(RecyclerView list, String text) {
        layout(list);
        View view = AppTestCase.withText(list, text);
        if (view == null) {
            throw new AssertionError("no row " + text);
        }
        // withText can return an inner view, so the search climbs to the nearest view that takes
        // taps. It stops at the list's direct child, and click then fails if that child takes
        // none.
        while (!view.hasOnClickListeners() && view.getParent() != list) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
