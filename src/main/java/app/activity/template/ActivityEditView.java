/*
 * View side of editing: progress toggling, save success and failure callbacks, and showing
 * template fields or an error message.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityEditView extends BaseView {

    void hideProgress();

    void showProgress();

    void onSaved();

    void onSaveFailed();

    void showTemplate(String title, String inlet, String liveId, String activityId, String source);

    void showError(String message);

}
