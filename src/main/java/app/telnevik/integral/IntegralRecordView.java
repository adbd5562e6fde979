/*
 * View contract for the states of a record screen: content, loading, empty, error and refresh
 * stop.
 */
package app.telnevik.integral;

import app.mvp.BaseView;

public interface IntegralRecordView extends BaseView{
    void showContent();
    void stopRefresh();
    void showLoading();
    void showEmpty();
    void showError();
    void hideLoading();
}
