// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): renderer factory type.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
