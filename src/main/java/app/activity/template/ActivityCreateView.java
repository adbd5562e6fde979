/*
 * View side of activity creation: hiding progress, success and failure callbacks, and showing the
 * created details or an error message.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityCreateView extends BaseView {
    void hideProgress();

    void onCreated();

    void onCreateFailed();

    void showCreateInfo(String inlet, String liveId, String activityId, String description, String title, String qrcode);

    void showCreateError(String message);
}
