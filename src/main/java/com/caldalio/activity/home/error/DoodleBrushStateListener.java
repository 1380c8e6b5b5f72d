/*
 * Doodle gesture callback for the photo-edit screen. When a selection change arrives with save
 * set, it first records the canvas's current pen, color and size, each only if not yet recorded,
 * and then copies the selected item's pen, color and size onto the canvas. The offset callback
 * does nothing.
 */
package com.caldalio.activity.home.error;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.caldalio.listener.DoodleGestureHandler;

class DoodleBrushStateListener implements DoodleGestureHandler.DoodleListener {

    final PhotoEditActivity activity;
    IDoodlePen pen;
    IDoodleColor color;
    /**
     * Boxed so that null can mean no size has been recorded yet, because any float, zero included,
     * could be a real size.
     */
    Float size;

    DoodleBrushStateListener(PhotoEditActivity activity) {
        this.activity = activity;
        this.pen = null;
        this.color = null;
        this.size = null;
    }

    @Override
    public void onItemSelectionChanged(IDoodle doodleView, IDoodleSelectableItem params, boolean save) {
        if (save) {
            // remember the original brush state once
            if (this.pen == null) {
                this.pen = this.activity.doodleCanvasView.getPen();
            }
            if (this.color == null) {
                this.color = this.activity.doodleCanvasView.getColor();
            }
            if (this.size == null) {
                this.size = Float.valueOf(this.activity.doodleCanvasView.getSize());
            }
            // Applied on every saved selection, so the canvas always takes the brush of the item
            // selected most recently.
            this.activity.doodleCanvasView.setPen(params.getPen());
            this.activity.doodleCanvasView.setColor(params.getColor());
            this.activity.doodleCanvasView.setSize(params.getSize());
        }
    }

    @Override
    public void onDoodleOffsetChanged(IDoodle doodleView, float degree, float preDegree) {
    }
}
