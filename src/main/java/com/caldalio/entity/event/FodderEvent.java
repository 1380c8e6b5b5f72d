package com.caldalio.entity.event;

/**
 * Posted when the material lists must reload; type 0 reloads all.
 */
public class FodderEvent {

    public FodderEvent(int type) {
        this.type = type;
    }

    /**
     * type is set once and read with getType.
     */
    private int type;

    public int getType() {
        return type;
    }
}
