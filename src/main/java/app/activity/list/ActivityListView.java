/*
 * Display states an activity list screen must offer, plus a retry callback.
 */
package app.activity.list;

import app.mvp.BaseView;

public interface ActivityListView extends BaseView {

    void hideLoading();

    void showContent();

    void onRetry();

    void showLoading();

    void showEmpty();

}
