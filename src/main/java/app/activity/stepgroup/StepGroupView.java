/*
 * View contract with loading, error, empty, refresh-end, step-group and cash-back display
 * callbacks.
 */
package app.activity.stepgroup;

import app.mvp.BaseView;

/** 进度详情Tab */

public interface StepGroupView extends BaseView {

    void showLoading();

    void hideLoading();

    void showStepGroups();

    void showError();

    void showEmpty();

    void showRefreshEnd();

    void showCashBack();
}
