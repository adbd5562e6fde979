/*
 * View side of launching: a success callback, an error, the launch form and launch details.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityLaunchView extends BaseView {

    void onLaunched();

    void showLaunchError();

    void showLaunchForm();

    void showLaunchInfo(String title, String inlet, String liveId);
}
