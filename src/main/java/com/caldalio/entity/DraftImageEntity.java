/*
 * Describes one image element of a draft: its owning draftId, a type code, size, margins, center
 * point, a matrix string, text-style JSON and a bitmap string. Instances come only from the two
 * constructors, which differ just in whether id is given; all fields are also public, so writes
 * can bypass the setters.
 */
package com.caldalio.entity;

public class DraftImageEntity {

    /**
     * Null when the instance comes from the constructor without an id.
     */
    public Long id;

    public Long draftId;

    public int type;

    public int width;

    public int height;

    public int marginLeft;

    public int marginTop;

    /**
     * Center and margin values are stored independently; nothing here derives centerX from
     * marginLeft and width or checks that they agree.
     */
    public int centerX;

    public int centerY;

    /**
     * Matrix, text style and bitmap are all carried as strings, so callers encode and decode them
     * outside this class.
     */
    public String matrix;

    public String textStyleJson;

    public String bitmap;

    public String getBitmap() {
        return this.bitmap;
    }

    public int getCenterX() {
        return this.centerX;
    }

    public int getCenterY() {
        return this.centerY;
    }

    public Long getDraftId() {
        return this.draftId;
    }

    public int getHeight() {
        return this.height;
    }

    public Long getId() {
        return this.id;
    }

    public int getMarginLeft() {
        return this.marginLeft;
    }

    public int getMarginTop() {
        return this.marginTop;
    }

    public String getMatrix() {
        return this.matrix;
    }

    public String getTextStyleJson() {
        return this.textStyleJson;
    }

    public int getType() {
        return this.type;
    }

    public int getWidth() {
        return this.width;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMatrix(String matrix) {
        this.matrix = matrix;
    }

    public void setTextStyleJson(String textStyleJson) {
        this.textStyleJson = textStyleJson;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Full constructor: copies all twelve values in parameter order, with id first.
     */
    public DraftImageEntity(Long id, Long draftId, int type, int width,
                            int height, int marginLeft, int marginTop, int centerX, int centerY,
                            String matrix, String textStyleJson, String bitmap) {
        this.id = id;
        this.draftId = draftId;
        this.type = type;
        this.width = width;
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.centerX = centerX;
        this.centerY = centerY;
        this.matrix = matrix;
        this.textStyleJson = textStyleJson;
        this.bitmap = bitmap;
    }

    /**
     * Same as the full constructor minus id, which stays null; for example new
     * DraftImageEntity(5L, 1, 100, 50, 0, 0, 50, 25, m, s, b) gives draftId 5, width 100, height
     * 50 and id null, since width comes before height in the arguments.
     */
    public DraftImageEntity(Long draftId, int type, int width,
                            int height, int marginLeft, int marginTop, int centerX, int centerY,
                            String matrix, String textStyleJson, String bitmap) {
        this.draftId = draftId;
        this.type = type;
        this.width = width;
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.centerX = centerX;
        this.centerY = centerY;
        this.matrix = matrix;
        this.textStyleJson = textStyleJson;
        this.bitmap = bitmap;
    }
}
