/*
 * Describes a file by id, title and path, all fixed by the constructor except the title, which has
 * a setter. Size and MIME type start null and are filled through setters.
 */
package com.caldalio.entity;

/**
 * A local document found on the device.
 */
public class Document {

    public Document(long id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    private long id;
    private String title;
    private String path;
    /**
     * Kept as text, not as a byte count.
     */
    private String size;
    private String mimeType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
