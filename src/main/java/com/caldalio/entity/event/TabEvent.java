package com.caldalio.entity.event;

/**
 * Asks the login screen to show a tab.
 */
public class TabEvent {

    public TabEvent(int tab) {
        this.tab = tab;
    }

    /**
     * The tab value is set once at construction and never changed here.
     */
    private int tab;
}
