/*
 * An empty Handler base class; the annotation silences the handler-leak lint warning.
 */
package com.welvelin.sdk;

import android.annotation.SuppressLint;
import android.os.Handler;

@SuppressLint("HandlerLeak")
public class BaseHandler extends Handler {

}
