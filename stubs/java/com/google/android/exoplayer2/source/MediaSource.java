// Stand-in for ExoPlayer (com.google.android.exoplayer2, not on Maven Central): a media source (here: its address).
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
