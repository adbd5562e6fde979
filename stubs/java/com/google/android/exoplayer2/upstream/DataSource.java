// Stand-in for ExoPlayer's DataSource.
package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's DataSource: where media bytes come from. */
public interface DataSource {

    interface Factory {
    }
}
