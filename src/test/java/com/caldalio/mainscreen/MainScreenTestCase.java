package com.caldalio.mainscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.caldalio.AppTestCase;
import com.caldalio.activity.MainActivity;

import org.robolectric.Robolectric;

/** The main-screen tests' start: the app as the launcher starts it. */
public abstract class MainScreenTestCase extends AppTestCase {

    /** The app's start as the launcher starts it, for a stored login: the main screen. */
    static MainActivity startLoggedIn() throws Exception {
        logIn();
        Intent intent = MainScreens.startApp();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
