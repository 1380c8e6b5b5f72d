package com.caldalio.listener;

public interface EmojiListener {
    /**
     * Called with the newly chosen index.
     */
    void onIndexChanged(int index);
}
