/*
 * View side of status display: preview, status and error states.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityStatusView extends BaseView {

    void showPreview();

    void showStatus();

    void showStatusError();
}
