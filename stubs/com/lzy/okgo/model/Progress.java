// Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress), not served by any registry: how far a download is.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public long speed;

    public Progress copy() {
        Progress p = new Progress();
        p.url = url;
        p.filePath = filePath;
        p.fileName = fileName;
        p.fraction = fraction;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        p.speed = speed;
        return p;
    }
}
