package com.caldalio.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldalio.AppTestCase;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the account tests share: waiting for the app's network calls and reading what it shows. */
abstract class AccountCase extends AppTestCase {

    static {
        // -Daccount.log=true sends the app's Log output to stdout.
        if (Boolean.getBoolean("account.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network calls answer on RxJava's io thread). */
    static void waitFor(String what, BooleanSupplier condition) {
        // 8 s, because calls go to the backend replacement over real sockets.
        waitFor(what, 8000, condition);
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** A user registered on the backend replacement but not logged in here; returns the phone. */
    static String registered(String password) throws IOException {
        String phone = newPhone();
        register(phone, password);
        return phone;
    }

    /**
     * Null when nothing was started, unlike AppTestCase.nextStarted(Class).
     */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns false when the view has no click listener, which fails the test
        // here.
        assertTrue(view.performClick());
        // Runs work the click posted, such as a toast.
        ShadowLooper.idleMainLooper();
    }
}
