package com.caldalio.utils;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an app message on EventBus: what is the message id, arg1 an int value, obj any other value.
 */
public class EventTracker {

    private static void postMessage(int what, int arg1, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        message.obj = obj;
        EventBus.getDefault().post(message);
    }

    public static void post(int what, int arg1) {
        postMessage(what, arg1, null);
    }

    public static void track(int what) {
        postMessage(what, 0, null);
    }

    public static void track(int what, int arg1) {
        post(what, arg1);
    }

    public static void track(int what, Object obj) {
        postMessage(what, 0, obj);
    }

    public static void report(int what) {
        track(what);
    }

    public static void report(int what, int arg1) {
        post(what, arg1);
    }

    public static void report(int what, Object obj) {
        track(what, obj);
    }

    public static void send(int what) {
        track(what);
    }

    public static void sendEvent(int what) {
        track(what);
    }

    public static void trackEvent(int what) {
        track(what);
    }
}
