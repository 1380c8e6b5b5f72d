// Stand-in for OkGo 3.x (com.lzy.okgo.callback.FileCallback), not served by any registry: writes the response
// body to destFileDir/destFileName (default: the external download folder, name from the URL) and reports
// progress.
package com.lzy.okgo.callback;

import android.os.Environment;
import com.lzy.okgo.model.Progress;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response, ProgressListener listener) throws Throwable {
        String url = response.request().url().toString();
        String dir = destFileDir != null ? destFileDir
                : Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS;
        // The name is only the text after the URL's last slash, query included. OkGo itself first
        // looks for a file name in the Content-Disposition header of the response.
        String name = destFileName != null ? destFileName : url.substring(url.lastIndexOf('/') + 1);
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs() && !folder.isDirectory()) throw new java.io.IOException("cannot create " + dir);
        File file = new File(folder, name);
        Progress progress = new Progress();
        progress.url = url;
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = response.body().contentLength();
        long start = System.currentTimeMillis();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                long ms = Math.max(1, System.currentTimeMillis() - start);
                progress.speed = progress.currentSize * 1000 / ms;
                listener.onProgress(progress);
            }
        }
        progress.fraction = 1f;
        listener.onProgress(progress);
        return file;
    }
}
