/*
 * View side of publishing: progress toggling, success and failure callbacks, and showing publish
 * details or an error message.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityPublishView extends BaseView {

    void hideProgress();

    void showProgress();

    void onPublished();

    void onPublishFailed();

    void showPublishInfo(String title, String inlet, String liveId, String activityId, String description);

    void showPublishError(String message);
}
