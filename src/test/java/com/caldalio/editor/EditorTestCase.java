package com.caldalio.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.caldalio.AppTestCase;

import java.util.function.BooleanSupplier;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The editor screens bind their buttons with ButterKnife's debouncing listener: a click is taken
 * only while its static flag is on, and the flag comes back by a post to a handler made once for
 * the first test's main looper, which later tests' loopers never run. A tap here therefore comes
 * with the flag on, as it is for a user whose taps are more than a frame apart. Text is measured
 * and drawn for real (NATIVE graphics), as on a device.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class EditorTestCase extends AppTestCase {

    /** Runs the main looper until the condition holds, or fails after 15 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        // 15000 ms is the limit for every wait in the editor tests.
        waitFor(what, 15000, condition);
    }

    /** Draws the screen as the phone shows it: the window laid out at 360×640 and drawn. */
    static void draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
        decor.draw(new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)));
    }

    /** A user's tap: some time after the last one, so the debounce is over. */
    static void tap(View view) {
        // Runs pending posts first, so the tap lands on a settled screen.
        ShadowLooper.idleMainLooper();
        // The debounce flag is switched back on here, since later loopers never run the post that
        // would reset it.
        enableClicks();
        view.performClick();
        // Lets whatever the click posted run before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }
}
