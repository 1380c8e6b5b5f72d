package com.caldalio.notebook;

import com.caldalio.AppTestCase;

import org.junit.Before;

/** The notebook tests start logged in, as every notebook screen needs. */
public abstract class NotebookCase extends AppTestCase {

    /**
     * Runs before every test of each subclass, ahead of any server call.
     */
    @Before
    public void loggedIn() throws Exception {
        logIn();
    }
}
