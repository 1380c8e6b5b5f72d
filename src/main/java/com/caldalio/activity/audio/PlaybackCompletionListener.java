/*
 * Hands MediaPlayer completion back to AudioPlayer. stop runs first so the caller's listener still
 * fires, and only then are the stored source and listener cleared.
 */
package com.caldalio.activity.audio;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayer player;

    PlaybackCompletionListener(AudioPlayer audioPlayer) {
        player = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.stop();
        player.currentSource = null;
        player.completionListener = null;
    }
}
