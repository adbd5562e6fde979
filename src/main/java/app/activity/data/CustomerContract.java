/*
 * View contract for a customer list with tabs, a count label, empty state and first or next page
 * loading.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface CustomerContract extends BaseView {

    void showTabIndex(int tabIndex);

    void showCustomerLoading();

    void showCustomerCount(String label, int level);

    void showCustomerEmpty();

    void loadFirstPage();

    void loadNextPage();
}
