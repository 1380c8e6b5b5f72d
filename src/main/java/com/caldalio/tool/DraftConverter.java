/*
 * Copies a canvas item's position, size, type and matrix into a DraftNet through its builder,
 * together with the draft id and the picture URL.
 */
package com.caldalio.tool;

import com.caldalio.entity.DraftNet;
import com.e.label.canvas.ImageCanvas2;

/**
 * Turns a label item into the draft item sent to draft/draftInsert.
 */
public class DraftConverter {

    /**
     * The draft id becomes a decimal string, and the matrix is stored as Matrix.toString text,
     * which LabelConverter.fromDraft later splits back into nine values.
     */
    public static DraftNet toDraftNet(long draftId, ImageCanvas2 label, String bitmapUrl) {
        return DraftNet.builder()
                .draftId(draftId + "")
                .centerX(label.centerX)
                .centerY(label.centerY)
                .height(label.height)
                .type(label.type)
                .width(label.width)
                .marginLeft(label.marginLeft)
                .marginTop(label.marginTop)
                .matrixString(label.matrix.toString())
                .bitmapString(bitmapUrl)
                .build();
    }
}
