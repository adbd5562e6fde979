// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): the default renderers; nothing is rendered here.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
