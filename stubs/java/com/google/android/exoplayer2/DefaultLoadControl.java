// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): the default buffering policy.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
