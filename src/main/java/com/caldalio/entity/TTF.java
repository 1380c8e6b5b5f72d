/*
 * Holds only the file path of a font, set and read through accessors.
 */
package com.caldalio.entity;

/**
 * A downloaded font file.
 */
public class TTF {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
