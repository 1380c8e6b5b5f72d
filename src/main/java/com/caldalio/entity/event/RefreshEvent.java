/*
 * Immutable event holding one integer type code, which only the constructor sets and getType
 * reads.
 */
package com.caldalio.entity.event;

/**
 * 刷新状态类型EventBus
 *
 */

public class RefreshEvent {
    public final static int CODE_ERROR_REFRESH = 0;
    public final static int CODE_MARK_SUCCESS = 0;
    private final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
