/*
 * Screen contract for the settings page, including the loading indicator and dialog dismissal.
 */
package d.j.g.settings;

import app.mvp.BaseView;

public interface SettingView extends BaseView {

    void showUserInfo();

    void showCacheCleared();

    void showLoading();

    void showVersion();

    void showFeedbackEntry();

    void showServicePhone();

    void hideLoading();

    void dismissDialog();
}
