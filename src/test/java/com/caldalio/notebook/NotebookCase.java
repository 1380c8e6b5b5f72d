package com.caldalio.notebook;

import com.caldalio.AppTestCase;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

/**
 * The notebook tests start logged in, as every notebook screen needs, with a new event bus
 * (earlier tests' activities stay registered on the old one, with its sticky events) and
 * ButterKnife's clicks on (it turns them back on by a post a test may never run).
 */
public abstract class NotebookCase extends AppTestCase {

    @Before
    public void loggedIn() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        logIn();
    }
}
