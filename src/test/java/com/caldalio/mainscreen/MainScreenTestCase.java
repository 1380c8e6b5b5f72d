package com.caldalio.mainscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.caldalio.AppTestCase;
import com.caldalio.activity.MainActivity;
import com.caldalio.print.PrintManager;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * What the main-screen tests share: PrintManager's port made anew for each test (a static field
 * would otherwise keep an earlier test's Application), ButterKnife's clicks on (they come back on by
 * a post that a test may leave unrun).
 */
public abstract class MainScreenTestCase extends AppTestCase {

    @Before
    public void freshMainState() throws Exception {
        Field port = PrintManager.class.getDeclaredField("printPort");
        port.setAccessible(true);
        port.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /** The app's start as the launcher starts it, for a stored login: the main screen. */
    static MainActivity startLoggedIn() throws Exception {
        logIn();
        Intent intent = MainScreens.startApp();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
