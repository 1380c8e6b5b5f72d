/*
 * Receives the result of a status query from PrinterConnection: a nonzero status code, or a
 * failure when the follow-up write fails.
 */
package com.welvelin.sdk;

public interface StatusListener {
    void onStatus(int status);
    void onFailure();
}
