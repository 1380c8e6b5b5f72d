/*
 * Describes a picture by several string identifiers, an object type, an address, a width and
 * height as doubles, and a collected flag. It is Serializable, so instances can be written whole
 * with Java serialization.
 */
package com.caldalio.entity.fodder;

import java.io.Serializable;

/**
 * A material or joke picture.
 */
public class Picture implements Serializable {

    /**
     * Three separate ids are kept, and nothing here ties id, pictureId and objectId together.
     */
    private String id;
    private String pictureId;
    private String objectId;
    private String objectType;
    private String url;
    /**
     * Doubles, so sizes may be fractional. Both read 0.0 until set, and a width over height ratio
     * taken from them would then not be finite.
     */
    private double width;
    private double height;
    private boolean hasCollect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }
}
