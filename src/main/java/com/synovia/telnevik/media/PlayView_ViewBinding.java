/*
 * Connects a PlayView to its layout by finding R.id.video_view in the given root view and storing
 * it in mPlayerView. unbind clears that field and works only once; a second call throws
 * IllegalStateException.
 */
package com.synovia.telnevik.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.calderio.mother.manager.R;

public class PlayView_ViewBinding implements Unbinder {

    private PlayView target;

    @UiThread
    public PlayView_ViewBinding(PlayView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a PlayerView; the quoted text names the
        // field in that error.
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mPlayerView'", PlayerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayerView = null;

    }
}
