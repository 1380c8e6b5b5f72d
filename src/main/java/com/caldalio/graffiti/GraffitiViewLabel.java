package com.caldalio.graffiti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

/**
 * Drawing board for a label picture: coloured strokes (white erases) over the view's background.
 */
public class GraffitiViewLabel extends GraffitiView {

    public GraffitiViewLabel(Context context) {
        super(context);
    }

    public GraffitiViewLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaintWidth(int width) {
        setPaintSize(width);
    }

    /**
     * Takes a colour resource id.
     */
    public void setPaintColor(int colorRes) {
        // The argument must be a colour resource id. A raw colour value fails the resource lookup.
        paintColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /**
     * The background and every stroke, at the view's size.
     */
    public Bitmap getResultBitmap() {
        // Before layout the size is 0, and createBitmap throws. ARGB_8888 uses 4 bytes per pixel,
        // so 1000×500 takes 2,000,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw() renders the background and then onDraw's strokes.
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
