/*
 * Callback with a single onFinish method that takes no arguments.
 */
package com.caldalio.network;

public interface RetryAction {
    void onFinish();
}
