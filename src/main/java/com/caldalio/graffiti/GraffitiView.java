/*
 * Records each touch stroke as a Path paired with its own Paint in two parallel lists, and onDraw
 * paints the pairs in order. Undo moves the last pair onto a redo stack and redo moves it back,
 * while a new stroke empties the redo stack. Strokes are taken only while graffitiable is set.
 */
package com.caldalio.graffiti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent layer of finger strokes over a picture, with undo and redo. It draws in white, so on
 * the merged picture the strokes erase what is under them.
 */
public class GraffitiView extends View {
    /**
     * Parallel lists: paints[i] draws paths[i]. Every add and remove touches both lists, so their
     * sizes stay equal.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    /**
     * Used as a stack, so the stroke undone last is the first one redone.
     */
    private final List<Path> redoPaths = new ArrayList<>();
    private final List<Paint> redoPaints = new ArrayList<>();
    private boolean graffitiable;
    /**
     * A stroke width in pixels, copied into a stroke's paint when the stroke starts, so changing
     * it leaves earlier strokes unchanged.
     */
    private int paintSize = 30;
    /**
     * Package-private so GraffitiViewLabel can set it. Like the size, it is read only when a
     * stroke starts.
     */
    int paintColor = Color.WHITE;

    public GraffitiView(Context context) {
        super(context);
    }

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While false, touches pass through to the views below.
     */
    public void setGraffitiable(boolean graffitiable) {
        this.graffitiable = graffitiable;
    }

    public void setPaintSize(int size) {
        this.paintSize = size;
    }

    /**
     * A new picture: the strokes made on the last one are dropped.
     */
    public void setBackgroud(Bitmap bitmap) {
        paths.clear();
        paints.clear();
        redoPaths.clear();
        redoPaints.clear();
        invalidate();
    }

    public boolean canUndo() {
        return !paths.isEmpty();
    }

    public boolean canRedo() {
        return !redoPaths.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            // Example: with strokes A, B and C, undo leaves A and B and puts C on the redo stack;
            // undo again leaves A with C then B stacked; redo brings B back.
            redoPaths.add(paths.remove(paths.size() - 1));
            redoPaints.add(paints.remove(paints.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (canRedo()) {
            paths.add(redoPaths.remove(redoPaths.size() - 1));
            paints.add(redoPaints.remove(redoPaints.size() - 1));
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!graffitiable) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                // Each stroke gets a new Paint so later colour or size changes do not restyle
                // strokes already drawn.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(paintSize);
                paint.setColor(paintColor);
                paths.add(path);
                paints.add(paint);
                // A new stroke ends the redo history.
                redoPaths.clear();
                redoPaints.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                // Guards against a move arriving while no stroke exists yet.
                if (!paths.isEmpty()) {
                    paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
                }
                break;
        }
        // Up and all other actions only trigger a redraw. Returning true keeps the rest of the
        // gesture coming to this view after the down event.
        invalidate();
        return true;
    }
}
