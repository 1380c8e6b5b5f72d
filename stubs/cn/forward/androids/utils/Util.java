// Stand-in for Androids (cn.forward.androids.utils.Util), not served by any registry.
package cn.forward.androids.utils;

import java.io.Closeable;
import java.io.IOException;

public class Util {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
