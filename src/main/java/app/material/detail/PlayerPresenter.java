/*
 * Abstract presenter bound to an Activity and a PlayerFragmentView; subclasses start playback
 * through playVideo.
 */
package app.material.detail;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class PlayerPresenter extends BasePresenter<PlayerFragmentView> {

    public PlayerPresenter(Activity activity, PlayerFragmentView view) {
        super(activity, view);
    }

    public abstract void playVideo(int duration);

}
