package org.opencv.a;

/**
 * Receives the outcome of an initialization request; onError gets the loader status code.
 */
public interface a_2 {
    void onSuccess();
    void onError(int error);
}
