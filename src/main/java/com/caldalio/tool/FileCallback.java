package com.caldalio.tool;

import java.io.File;

/**
 * Result of writing a file: ok and the file.
 */
public interface FileCallback {
    /**
     * ok tells whether the write succeeded; check it before using file.
     */
    void onFileResult(boolean ok, File file);
}
