package com.caldalio;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * What every app test needs: the backend replacement from stubs/ running on 127.0.0.1 with the
 * app pointed at it (before any app class reads its base URL), and utilcode told about this
 * test's Application (it keeps the Application in a static field; each test has a new one).
 */
public abstract class AppTestCase {

    protected static final BackendServer BACKEND = startBackend();

    private static BackendServer startBackend() {
        try {
            BackendServer server = new BackendServer(0);
            server.start();
            System.setProperty("caldalio.baseUrl", server.baseUrl());
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }
}
