/*
 * Small stream helpers: a buffered copy that leaves both streams open, and a close that ignores
 * null and IOException.
 */
package d.h.a.a.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    private static final int BUF_SIZE = 0x4000; // 16K

    /**
     * Copies in 16K chunks until read returns -1. Neither stream is closed or flushed, so the
     * caller owns both; a null on either side throws IOException.
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        if (input != null && output != null) {
            byte[] buf = new byte[BUF_SIZE];
            int bytesRead;
            while ((bytesRead = input.read(buf)) != -1) {
                output.write(buf, 0, bytesRead); // Don't allow any extra bytes to creep in
            }
        } else {
            throw new IOException("Unable to copy from or to a null stream.");
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Doesn't matter
        }
    }
}
