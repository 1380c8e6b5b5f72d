package com.caldalio.listener;

/**
 * The web page's title is known.
 */
public interface WebFragmentListener {
    /**
     * Called with the title string once the page has reported it.
     */
    void onTitleReceived(String title);
}
