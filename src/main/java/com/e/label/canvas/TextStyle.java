/*
 * Mutable text formatting settings: text, size, line limit, shadow, colour, line spacing, padding
 * and gravity. The no-arg constructor sets lineSpacing from DefaultValues.largeSize, zero padding
 * and start gravity. The other fields keep Java defaults until they are set.
 */
package com.e.label.canvas;

import android.view.Gravity;

import com.e.label.config.DefaultValues;

public class TextStyle {
    public String text;
    /**
     * textSize is separate from the px size that setTextSizePx stores; setTextSize never changes
     * lineSpacing.
     */
    public int textSize;
    public int maxLines;
    public double shadowRadius;
    /**
     * textColor is private and defaults to 0; read and write it through getTextColor and
     * setTextColor.
     */
    private int textColor;
    /**
     * Written by both setLineSpacing and setTextSizePx, so whichever runs last decides its value.
     */
    public float lineSpacing;
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    public int gravity;

    public TextStyle() {
        this.lineSpacing = DefaultValues.largeSize;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.gravity = Gravity.START;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getTextColor() {
        return textColor;
    }

    public double getShadowRadius() {
        return shadowRadius;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public String getText() {
        return text;
    }

    public int getGravity() {
        return gravity;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * The font panels' size in px. It is kept in lineSpacing, the field that TextStyleApplier and
     * the panels size text from.
     */
    public void setTextSizePx(float textSizePx) {
        this.lineSpacing = textSizePx;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setShadowRadius(double shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Sets only gravity: lineSpacing stays 0.0f rather than DefaultValues.largeSize, padding stays
     * 0 and text stays null.
     */
    public TextStyle(int left) {
        this.gravity = left;
    }
}
