/*
 * Plain data holder for one placed element of a label: its position, size, rotation, opacity,
 * stacking order, shape, font and text settings, and its owner and parent ids. It has no logic,
 * and values are stored exactly as passed, with no range checks. Most fields are public and also
 * have accessors.
 */
package com.e.label.canvas;

public class LabelDetail {
    public int height;
    public int posX;
    public int posY;
    public int width;
    public int rotation;
    public int fontSize;
    public int zIndex;
    public String tag;
    public String textValue;
    /**
     * ownerId, borderWidth, lineCount and lineColor are private and can only be reached through
     * their getters and setters.
     */
    private Long ownerId;
    /**
     * parentId and ownerId are boxed Longs, so they can hold null, and unboxing a null one throws
     * NullPointerException.
     */
    public Long parentId;
    public int opacity;
    public String shape;
    public String fontName;
    private int borderWidth;
    private int lineCount;
    private int lineColor;
    public String hint;

    /**
     * Parameter order differs from field order: the ids, then posX, posY, width, height, rotation,
     * opacity, zIndex, then shape, fontName, textValue, fontSize, hint, lineCount, lineColor,
     * borderWidth, tag. Many neighbouring ints and Strings share a type, so a swapped argument
     * still compiles and is stored without error.
     */
    public LabelDetail(Long ownerId, Long parentId, int posX, int posY, int width, int height, int rotation, int opacity, int zIndex,
                       String shape, String fontName, String textValue, int fontSize, String hint,
                       int lineCount, int lineColor, int borderWidth, String tag) {
        this.ownerId = ownerId;
        this.parentId = parentId;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.opacity = opacity;
        this.zIndex = zIndex;
        this.shape = shape;
        this.fontName = fontName;
        this.textValue = textValue;
        this.fontSize = fontSize;
        this.hint = hint;
        this.lineCount = lineCount;
        this.lineColor = lineColor;
        this.borderWidth = borderWidth;
        this.tag = tag;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * getZIndex and setZIndex read and write the public zIndex field directly.
     */
    public int getZIndex() {
        return zIndex;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Long getParentId() {
        return parentId;
    }

    public int getWidth() {
        return width;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public String getShape() {
        return shape;
    }

    public int getLineColor() {
        return lineColor;
    }

    public String getHint() {
        return hint;
    }

    public String getFontName() {
        return fontName;
    }

    public String getTag() {
        return tag;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    /**
     * Leaves the ids and strings null and every int 0.
     */
    public LabelDetail() {
    }
}
