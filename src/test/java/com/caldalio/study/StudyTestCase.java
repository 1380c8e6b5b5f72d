package com.caldalio.study;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the study tests share: waiting for the io thread's answers, following started activities. */
abstract class StudyTestCase extends AppTestCase {

    static {
        // Running with -Dstudy.log=true sends Robolectric's log output to standard output.
        if (Boolean.getBoolean("study.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
    }

    /** Runs the main looper until the condition holds (the network answers on RxJava's io thread). */
    static void waitUntil(String what, BooleanSupplier condition) {
        // Gives up after 10 s of clock time, checking every 50 ms.
        waitForWithClock(what, 10_000, 50, condition);
    }

    /** Starts the activity the app started last, as Android would. */
    static <T extends Activity> T follow(Class<T> expected) {
        // The activity is built with the intent the app actually sent, so it gets the extras.
        return Robolectric.buildActivity(expected, nextStarted(expected)).setup().get();
    }

    /** Lays out a list so its rows exist, and clicks row i. */
    static void clickRow(RecyclerView list, int i) {
        // A row's view holder exists only after a layout pass.
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        holder.itemView.performClick();
    }

    static void layout(View view) {
        // Always 720 × 1280 exactly, so row positions and the print scale are the same on every
        // call.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The number of rows a list's adapter has: -1 without a list, 0 without an adapter. */
    static int rows(RecyclerView list) {
        // -1 tells a list that is not created yet from one that is empty.
        return list == null ? -1 : list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of view id in row i of a list, after a layout pass. */
    static String rowText(RecyclerView list, int i, int id) {
        layout(list);
        // A row beyond those laid out has no holder, and this throws a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
