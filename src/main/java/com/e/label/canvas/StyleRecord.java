/*
 * Small value holder whose three constructors fill separate sets of fields: name and size; name,
 * size and hint; or ratio and enabled.
 */
package com.e.label.canvas;

public class StyleRecord {
    private String name;
    private int size;
    private String hint;
    private double ratio;
    private boolean enabled;

    /**
     * Leaves hint null, ratio 0.0 and enabled false.
     */
    public StyleRecord(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public double getRatio() {
        return ratio;
    }

    public String getHint() {
        return hint;
    }

    public StyleRecord(String name, int size, String hint) {
        this.name = name;
        this.size = size;
        this.hint = hint;
    }

    /**
     * Leaves name and hint null and size 0.
     */
    public StyleRecord(double ratio, boolean enabled) {
        this.ratio = ratio;
        this.enabled = enabled;
    }
}
