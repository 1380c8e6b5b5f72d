/*
 * The constructor sets an image resource id, a title and text, and only getters follow, so an item
 * is fixed once built.
 */
package com.caldalio.entity.home;

/**
 * A help item: image resource, title and text.
 */
public class HomeHelpItemBean {

    public HomeHelpItemBean(int img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    private int img;
    private String title;
    private String content;

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
