// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): buffering policy type.
package com.google.android.exoplayer2;

public interface LoadControl {
}
