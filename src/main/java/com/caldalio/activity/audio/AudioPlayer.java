/*
 * Plays one audio file at a time through a single shared MediaPlayer, which belongs to a lazily
 * built singleton. play stops anything already playing and stores the caller's completion
 * listener. It then routes output to the speakerphone on the ring stream, and resets, loads,
 * prepares synchronously and starts the player. The caller's listener is notified through stop at
 * natural completion (via PlaybackCompletionListener), on an explicit stop, and after an
 * IOException while loading.
 */
package com.caldalio.activity.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class AudioPlayer {
    private AudioManager audioManager;
    private MediaPlayer mediaPlayer;
    private static AudioPlayer instance;
    String currentSource;
    MediaPlayer.OnCompletionListener completionListener;

    private AudioPlayer(Context context) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.mediaPlayer = new MediaPlayer();
    }

    /**
     * Only the context passed on the first call is used; arguments on later calls are ignored.
     */
    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(context);
                }
            }
        }
        return instance;
    }

    private void configureAudio() {
        // 设置为正常音频模式并开启扬声器
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);

        // 设置 MediaPlayer 使用铃声音量流
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
    }

    public void play(String audioFilePath, MediaPlayer.OnCompletionListener completionListener) {
        // Stopping before the listener is replaced means the previous caller's listener, not the
        // new one, hears about the interrupted sound.
        if (mediaPlayer.isPlaying()) {
            stop();
        }
        this.completionListener = completionListener;

        try {
            // 每次播放前重新配置音频
            configureAudio();

            // An IllegalStateException from reset or setDataSource is only logged, and execution
            // still goes on to prepare.
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioFilePath);
            } catch (IllegalStateException e) {
                Log.e("setDataSource", e.getMessage());
            }

            mediaPlayer.prepare();
            // When playback ends, this callback runs stop, which notifies completionListener
            // before the callback clears it.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
            if (this.completionListener != null) {
                this.completionListener.onCompletion(mediaPlayer);
            }
        }
    }

    public void stop() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        if (this.completionListener != null) {
            this.completionListener.onCompletion(mediaPlayer);
        }
    }
}
