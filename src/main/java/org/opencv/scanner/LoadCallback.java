/*
 * Receives the result of ImageProcessor.load: success or an error code.
 */
package org.opencv.scanner;

public interface LoadCallback {
    void onSuccess();
    void onError(int error);
}
