// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): the default track selector.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
