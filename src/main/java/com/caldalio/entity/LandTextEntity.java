/*
 * Describes a block of text to lay out: box size, font size and alignment, style flags, a font
 * file path and the text itself. It is Serializable, and every field is a primitive or a String,
 * so instances can pass through Java serialization whole.
 */
package com.caldalio.entity;

import java.io.Serializable;

public class LandTextEntity implements Serializable {
    private int width;
    private int height;
    private int textSize;//字体大小
    private int gravity;//文字对齐方式
    private boolean bold;//是否加粗
    private boolean skew;//是否倾斜
    private boolean underline;//是否下划线
    /**
     * In the constructor's parameter list this comes before underline: the order there is bold,
     * skew, vertical, underline. That differs from the field order, so positional calls must
     * follow the constructor.
     */
    private boolean vertical;//直排
    private String ttfPath;//字体文件路径
    private String data;//数据

    /**
     * Copies each argument straight into its field with no validation, so width, height and
     * textSize may be zero or negative, and ttfPath or data may be null.
     */
    public LandTextEntity(int width, int height, int textSize, int gravity,
                          boolean bold,boolean skew,boolean vertical, boolean underline,
                          String ttfPath, String data) {
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.gravity = gravity;
        this.bold = bold;
        this.skew = skew;
        this.vertical = vertical;
        this.underline = underline;
        this.ttfPath = ttfPath;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isSkew() {
        return skew;
    }

    public void setSkew(boolean skew) {
        this.skew = skew;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public String getTtfPath() {
        return ttfPath;
    }

    public void setTtfPath(String ttfPath) {
        this.ttfPath = ttfPath;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}
