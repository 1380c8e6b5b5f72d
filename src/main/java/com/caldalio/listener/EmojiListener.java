package com.caldalio.listener;

public interface EmojiListener {
    /**
     * Called with the chosen sticker's drawable id.
     */
    void onEmojiSelected(int index);
}
