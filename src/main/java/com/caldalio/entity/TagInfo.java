/*
 * Bundles an int bgResId, a TextStyle from com.e.label.canvas and a list of ImageTagCanvas items.
 * All three are stored as given, with bgResId 0 and the others null until set.
 */
package com.caldalio.entity;

import com.e.label.canvas.TextStyle;

import java.util.List;

public class TagInfo {

    private int bgResId;
    private TextStyle textStyle;
    private List<ImageTagCanvas> imageCanvasList;

    public int getBgResId() {
        return bgResId;
    }

    public List<ImageTagCanvas> getImageCanvasList() {
        return imageCanvasList;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setImageCanvasList(List<ImageTagCanvas> imageCanvasList) {
        this.imageCanvasList = imageCanvasList;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

}
