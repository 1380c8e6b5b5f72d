/*
 * Plain holder for an advert's image address and the address it leads to, read and written through
 * getters and setters.
 */
package com.caldalio.entity;

/**
 * A banner advert: image and link.
 */
public class AdvertiseInfo {

    private String imgUrl;
    private String jumpUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
