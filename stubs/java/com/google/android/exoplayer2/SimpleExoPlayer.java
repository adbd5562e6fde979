// Stand-in for ExoPlayer's SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer (a video player, not had here): it decodes nothing.
 * prepare() goes to buffering, then (on the main thread) to ready; the listeners hear each state.
 */
public class SimpleExoPlayer implements Player {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private MediaSource source;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            // Ready comes from this single main-thread post with nothing loaded, so it never
            // fails, whatever the source; the check keeps a stop made before the post runs from
            // being undone.
            if (state == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        });
    }

    public MediaSource getMediaSource() {
        return source;
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (EventListener l : listeners) {
                l.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    public void stop() {
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
        listeners.clear();
    }
}
