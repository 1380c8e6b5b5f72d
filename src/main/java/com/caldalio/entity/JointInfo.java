/*
 * Holds the rectangles of a finished layout in three separate lists, stored and returned by
 * reference with no copying or checks.
 */
package com.caldalio.entity;

import android.graphics.RectF;

import java.util.List;

/**
 * 功能:排版后的位置信息
 */
public class JointInfo {
    /**
     * Unset lists stay null, not empty, so check for null before iterating.
     */
    private List<RectF> rectFirst;
    private List<RectF> rectSecond;
    private List<RectF> rectThird;

    public List<RectF> getRectFirst() {
        return rectFirst;
    }

    public void setRectFirst(List<RectF> rectFirst) {
        this.rectFirst = rectFirst;
    }

    public List<RectF> getRectSecond() {
        return rectSecond;
    }

    public void setRectSecond(List<RectF> rectSecond) {
        this.rectSecond = rectSecond;
    }

    public List<RectF> getRectThird() {
        return rectThird;
    }

    public void setRectThird(List<RectF> rectThird) {
        this.rectThird = rectThird;
    }
}
