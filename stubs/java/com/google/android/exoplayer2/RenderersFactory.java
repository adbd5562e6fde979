// Stand-in for ExoPlayer's RenderersFactory.
package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's RenderersFactory (what decodes the tracks; nothing here). */
public interface RenderersFactory {
}
