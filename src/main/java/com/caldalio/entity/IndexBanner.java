/*
 * Plain holder for a banner's image address and the address to visit, with no checks on either
 * value.
 */
package com.caldalio.entity;

/**
 * A home banner: image and page to visit.
 */
public class IndexBanner {

    private String imgUrl;
    private String visitUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
}
