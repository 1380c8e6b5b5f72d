/*
 * Stores an id and two strings, bitmap and textStyleJson, all set together by the only
 * constructor.
 */
package com.caldalio.entity;

public class DraftEntity {
    /**
     * Fields are public as well as having accessors, so direct writes bypass the setters; there is
     * no no-argument constructor.
     */
    public Long id;
    /**
     * map转string
     */
    public String bitmap;
    public String textStyleJson;
    public DraftEntity(Long id, String bitmap, String textStyleJson) {
        this.id = id;
        this.bitmap = bitmap;
        this.textStyleJson = textStyleJson;
    }

    public String getBitmap() {
        return this.bitmap;
    }

    public Long getId() {
        return this.id;
    }

    public String getTextStyleJson() {
        return this.textStyleJson;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTextStyleJson(String textStyleJson) {
        this.textStyleJson = textStyleJson;
    }
}
