// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): no media is decoded here. prepare() keeps the
// source and goes through buffering to ready on the main thread, as a player does once the first
// data arrives; play/pause only set playWhenReady.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaSource source;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private boolean released;

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.source = mediaSource;
        handler.post(new Runnable() {
            @Override
            public void run() {
                setState(STATE_BUFFERING);
                setState(STATE_READY);
            }
        });
    }

    private void setState(int newState) {
        if (released) return;
        state = newState;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    /** The address of the prepared media, null before prepare(). */
    public Uri getMediaUri() {
        return source == null ? null : source.getUri();
    }

    public void release() {
        released = true;
        state = STATE_IDLE;
        listeners.clear();
    }
}
