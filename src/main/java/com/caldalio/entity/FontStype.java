/*
 * Describes one font-style option, built by its constructors either as a font entry or as a
 * spacing entry, with selection flags kept alongside. Whatever a constructor does not set stays at
 * its default: 0, false or null.
 */
package com.caldalio.entity;

/**
 * 功能:字体样式
 */
public class FontStype {
    private String name;
    private int    fontCode;
    private double space;
    private boolean isFontSelect;
    private boolean isSpaceSelect;
    private String  url;
    public FontStype(String name, int fontCode) {
        this.name = name;
        this.fontCode = fontCode;
    }

    /**
     * Same as the two-argument font constructor but also stores url; the two-argument form leaves
     * url null.
     */
    public FontStype(String name, int fontCode, String url) {
        this.name = name;
        this.fontCode = fontCode;
        this.url = url;
    }

    /**
     * Spacing entry: name stays null and fontCode stays 0, while space and isSpaceSelect come from
     * the arguments.
     */
    public FontStype(double space,boolean isSpaceSelect){
        this.space=space;
        this.isSpaceSelect=isSpaceSelect;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFontCode() {
        return fontCode;
    }

    public void setFontCode(int fontCode) {
        this.fontCode = fontCode;
    }

    public double getSpace() {
        return space;
    }

    /**
     * Takes an int that is widened to the double field, so a fractional spacing such as 1.5 can be
     * set only through the constructor.
     */
    public void setSpace(int space) {
        this.space = space;
    }

    public boolean isFontSelect() {
        return isFontSelect;
    }

    public void setFontSelect(boolean fontSelect) {
        isFontSelect = fontSelect;
    }

    public boolean isSpaceSelect() {
        return isSpaceSelect;
    }

    public void setSpaceSelect(boolean spaceSelect) {
        isSpaceSelect = spaceSelect;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
