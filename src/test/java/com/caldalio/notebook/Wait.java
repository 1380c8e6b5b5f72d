package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.shadows.ShadowLooper;

/** Waits on the main looper for what the app's io-thread requests bring back. */
final class Wait {
    private Wait() {
    }

    /** Measures and lays out a view tree so a RecyclerView makes its rows. */
    static void layout(View root) {
        // Exactly 720 wide and at most 4000 high: tall enough that the rows the tests reach are
        // laid out, while wrap-content views keep their own height.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** The row view of a RecyclerView at an adapter position, after a layout pass. */
    static View row(RecyclerView list, int position) {
        // Lays out from the root so the list gets its size from its parents. Without a layout
        // pass, findViewHolderForAdapterPosition finds no holder for rows that were never bound.
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // fail throws, so holder is never null past this check.
        if (holder == null) {
            fail("no row at " + position);
        }
        return holder.itemView;
    }

    /**
     * Fails with the id's resource name, rather than with a NullPointerException later.
     */
    static View find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            fail("no view " + root.getResources().getResourceEntryName(id));
        }
        return v;
    }

    /** The chip (the tag's own item view, which carries the listeners) showing this text, or null. */
    static View chip(View root, String text) {
        layout(root);
        View label = AppTestCase.withText(root, text);
        // Assumes the label sits directly inside the chip, so its parent is the view with the
        // listeners.
        return label == null ? null : (View) label.getParent();
    }

    /** A tap, with the looper run around it (ButterKnife's listeners take one tap per frame). */
    static void click(View v) {
        // Idling before lets the pending frame pass so the tap is accepted; idling after runs what
        // the tap posted.
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger's tap on a word: down and up at the centre of the one place root shows it (fails
     * if it shows it at none or at several), sent from root, so the view on top there that takes
     * touches gets it.
     */
    static void tap(View root, String word) {
        // Rect compares by coordinates, so two text views at the same place count as one place.
        Set<Rect> places = new HashSet<>();
        places(root, word, places);
        assertEquals("places showing " + word, 1, places.size());
        Rect place = places.iterator().next();
        int[] origin = new int[2];
        root.getLocationInWindow(origin);
        // touch takes coordinates relative to root, so root's own window origin is subtracted.
        AppTestCase.touch(root, place.exactCenterX() - origin[0], place.exactCenterY() - origin[1]);
    }

    private static void places(View v, String word, Set<Rect> into) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            into.add(new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            places(((ViewGroup) v).getChildAt(i), word, into);
        }
    }

    /** Waits until the app starts an activity of this class and returns its intent (others are skipped). */
    static android.content.Intent started(Class<?> screen) {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent[] found = new android.content.Intent[1];
        AppTestCase.waitForWithClock(screen.getSimpleName(), 15000, 20, () -> {
            // Drains the started intents; those for other classes are consumed and are gone for
            // later checks.
            for (android.content.Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Set by the lambda through the array, because a lambda cannot assign a local variable.
        return found[0];
    }
}
