// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): track selector type.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
