package com.caldalio.entity;

/**
 * A filter thumbnail: image resource and name.
 */
public class ImageFilterBean {

    /**
     * There are no setters, so both values are fixed at construction.
     */
    public ImageFilterBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    private int img;
    private String name;

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
