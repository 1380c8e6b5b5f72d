package com.caldalio.entity.home;

/**
 * A home grid item: image resource and name.
 */
public class HomeItemBean {

    /**
     * There are no setters, so img and name are fixed at construction.
     */
    public HomeItemBean(int img, String name) {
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
