/*
 * View contract for the manage page's states: content, loading, retry, empty and error, plus
 * closing the page and showing a message string.
 */
package app.pridalor.manage;

import app.mvp.BaseView;

public interface PridalorManageView extends BaseView {

    void showContent();

    void showLoading();

    void hideLoading();

    void showRetry();

    void showEmptyState();

    void showError();

    void finishPage();

    void showMessage(String message);

}
