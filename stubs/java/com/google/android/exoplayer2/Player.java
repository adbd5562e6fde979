// Stand-in for ExoPlayer's Player.
package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's Player (com.google.android.exoplayer2; the served 2.14+ builds need
 * AndroidX): playback states and the listener of their changes.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void release();

    interface EventListener {

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }

    /** A listener whose callbacks do nothing; override the ones needed. */
    abstract class DefaultEventListener implements EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
