/*
 * Callbacks the cash-back presenter drives: navigation targets, loading, empty, content and error
 * states, progress refresh and step selection.
 */
package app.order.cashback;

import app.mvp.BaseView;

public interface CashBackView extends BaseView {

    void showShare();

    void showSteps();

    void showRules();

    void showHelp();

    void showRefund();

    void showDetail();


    void showLoading();

    void hideLoading();

    void showEmpty();

    void showContent();

    void showError();

    void refreshProgress();

    void selectStep(int sort);
}
