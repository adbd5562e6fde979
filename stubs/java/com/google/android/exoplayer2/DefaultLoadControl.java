// Stand-in for ExoPlayer's DefaultLoadControl.
package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's DefaultLoadControl. */
public class DefaultLoadControl implements LoadControl {
}
