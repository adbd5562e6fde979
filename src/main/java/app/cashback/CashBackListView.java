package app.cashback;

import app.mvp.BaseView;

/**
 * The interface cash back list view.
 */
public interface CashBackListView extends BaseView {

    /**
     * Show selected.
     *
     * @param share the share
     * @param count the count
     */
    void showSelected(String share, int count);

    /**
     * Show loading.
     */
    void showLoading();

    /**
     * Hide loading.
     */
    void hideLoading();
}
