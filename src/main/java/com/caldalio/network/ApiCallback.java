/*
 * Abstract result handler; subclasses must implement both the response-text method and the
 * error-message method.
 */
package com.caldalio.network;

public abstract class ApiCallback {
    public abstract void onSuccess(String response);
    public abstract void onError(String errorMsg);
}
