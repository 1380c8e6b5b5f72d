package com.caldalio.mainscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.caldalio.AppTestCase;
import com.caldalio.activity.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The main-screen tests' start: the app as the launcher starts it. */
public abstract class MainScreenTestCase extends AppTestCase {

    /**
     * Runs the main looper, its clock going on 50 ms a turn, until the condition holds (network
     * answers come on RxJava's io thread).
     */
    static void waitFor(BooleanSupplier condition) {
        // Up to 10 000 ms of looper time at 50 ms a turn, so about 200 turns; a failure names the
        // screen.
        waitForWithClock("the screen", 10000, 50, condition);
    }

    /** The app's start as the launcher starts it, for a stored login: the main screen. */
    static MainActivity startLoggedIn() throws Exception {
        // The login must be stored before the splash runs, or the splash routes elsewhere and the
        // next line fails.
        logIn();
        Intent intent = MainScreens.startApp();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
