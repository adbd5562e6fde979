// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): data source type.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
