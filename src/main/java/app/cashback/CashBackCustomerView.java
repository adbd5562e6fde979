package app.cashback;

import app.mvp.BaseView;

/**
 * The interface Cash back customer view.
 */
public interface CashBackCustomerView extends BaseView {

    /**
     * Show empty.
     */
    void showEmpty();

    /**
     * Show loading.
     */
    void showLoading();

    /**
     * Hide loading.
     */
    void hideLoading();

    /**
     * Show error.
     */
    void showError();
}
