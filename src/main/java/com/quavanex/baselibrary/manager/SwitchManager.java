package com.quavanex.baselibrary.manager;

/**
 * Feature switches. No switch is set or read anywhere in the app, so there is nothing to load at start.
 */
public class SwitchManager {

    private static final SwitchManager INSTANCE = new SwitchManager();

    public static SwitchManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, so it may be called any number of times.
     */
    public void init() {
    }
}
