/*
 * A Runnable whose run does nothing; ReceiveThread overrides it.
 */
package com.welvelin.sdk;

public class BaseRunnable implements Runnable{
    @Override
    public void run() {

    }
}
