/*
 * Uses a new MediaPlayer for each play call. play builds it, points it at the url and prepares it
 * asynchronously; stop releases it, resets the icon's animation to its first frame and notifies
 * the listener. Preparing only starts the animation and calls onPrepared, so the listener must
 * start playback itself. Completion and an IOException from setDataSource both end in stop.
 */
package com.module.audio.voice.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays a voice message's url and animates its icon while it plays; the listener hears of it and
 * starts the player once it is prepared.
 */
public class AudioPlayer {
    public interface OnMusicListener {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onStop();
    }

    private final Context context;
    private OnMusicListener listener;
    private MediaPlayer player;
    private AnimationDrawable animation;

    public AudioPlayer(Context context, OnMusicListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnMusicListener(OnMusicListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true from play until stop, including while the player is still preparing.
     */
    public boolean isPlaying() {
        return player != null;
    }

    public void play(String url, AnimationDrawable animation) {
        this.animation = animation;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            animation.start();
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion(mp);
            }
            // The listener hears onCompletion before stop releases the player, and then hears
            // onStop.
            stop();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) {
                listener.onBufferingUpdate(mp, percent);
            }
        });
        try {
            player.setDataSource(context, android.net.Uri.parse(url));
            player.prepareAsync();
        } catch (IOException e) {
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            // Nulling the player makes a second stop call do nothing, so the cleanup and onStop
            // are not repeated.
            player = null;
            animation.stop();
            animation.selectDrawable(0);
            if (listener != null) {
                listener.onStop();
            }
        }
    }
}
