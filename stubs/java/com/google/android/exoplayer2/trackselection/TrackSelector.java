// Stand-in for ExoPlayer's TrackSelector.
package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's TrackSelector (which tracks play; nothing here). */
public abstract class TrackSelector {
}
