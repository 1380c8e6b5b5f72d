/*
 * Holds grid and drawing numbers: row and col counts, lineWidth, rectLineWidth, an isFill flag and
 * a rotate value. Nothing here validates ranges, so negative or zero values are stored as given.
 */
package com.caldalio.entity;

public class SheetStype {
    private int row;
    private int col;
    private int lineWidth;
    private int rectLineWidth;
    private boolean isFill;
    private int rotate;

    public int getCol() {
        return col;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getRectLineWidth() {
        return rectLineWidth;
    }

    public int getRotate() {
        return rotate;
    }

    public int getRow() {
        return row;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRectLineWidth(int rectLineWidth) {
        this.rectLineWidth = rectLineWidth;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * This constructor is package-private, so only classes in com.caldalio.entity can create an
     * instance with every field left at 0 or false.
     */
    SheetStype(){

    }

    /**
     * Sets only row, col and lineWidth. rectLineWidth, rotate and isFill keep 0, 0 and false until
     * their setters run.
     */
    public SheetStype(int row, int col, int lineWidth) {
        this.row = row;
        this.col = col;
        this.lineWidth = lineWidth;
    }
}
