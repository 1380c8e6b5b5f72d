package org.opencv.scanner;

import org.opencv.android.InstallCallbackInterface;
import org.opencv.android.LoaderCallbackInterface;

/**
 * Loader callback that records on ImageProcessor whether the native library is ready and forwards
 * the result to its LoadCallback listener.
 */
class ProcessorLoaderCallback implements LoaderCallbackInterface {

    /**
     * This class writes the processor's ready flag and reads its callback, which may be null.
     */
    final ImageProcessor processor;

    ProcessorLoaderCallback(ImageProcessor imageProcessor) {
        processor = imageProcessor;
    }

    @Override
    public void onManagerConnected(int status) {
        // Cleared first, so ready stays false on any failure status.
        processor.ready = false;
        if (status != LoaderCallbackInterface.SUCCESS) {
            // A null listener is allowed. Readiness is still recorded and only the notification is
            // skipped.
            if (processor.callback != null) {
                processor.callback.onError(status);
            }
        } else {
            // Set before onSuccess so the listener already sees the processor as ready.
            processor.ready = true;
            if (processor.callback != null) {
                processor.callback.onSuccess();
            }
        }
    }

    @Override
    public void onPackageInstall(int status, InstallCallbackInterface callback) {
        // An install prompt means the library is not loaded, so readiness stays false and the
        // status goes out as an error.
        processor.ready = false;
        if (processor.callback != null) {
            processor.callback.onError(status);
        }
    }

}
