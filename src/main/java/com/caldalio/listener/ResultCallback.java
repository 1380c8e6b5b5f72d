/*
 * Callback delivering one entered text result as a string.
 */
package com.caldalio.listener;

public interface ResultCallback {
    void onTextInput(String result);
}
