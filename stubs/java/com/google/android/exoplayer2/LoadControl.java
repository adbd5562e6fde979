// Stand-in for ExoPlayer's LoadControl.
package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's LoadControl (buffering policy; nothing here). */
public interface LoadControl {
}
