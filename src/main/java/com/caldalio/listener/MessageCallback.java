/*
 * Single-method callback that delivers one message string.
 */
package com.caldalio.listener;

public interface MessageCallback {
    void onMessage(String message);
}
