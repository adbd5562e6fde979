/*
 * View contract for a player screen that shows a video for a given duration.
 */
package app.material.detail;

import app.mvp.BaseView;

public interface PlayerFragmentView extends BaseView {

    void showVideo(int duration);

}
