package com.e.label.canvas;

/**
 * One tile of the label template list: an icon and the string resource of its name.
 */
public class LabelItem {
    private int imageRes;
    /**
     * Holds a string resource id, not the text, so it must be resolved through Resources before
     * display.
     */
    private int labelText;

    public LabelItem(int imageRes, int labelText) {
        this.imageRes = imageRes;
        this.labelText = labelText;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getLabelText() {
        return labelText;
    }
}
