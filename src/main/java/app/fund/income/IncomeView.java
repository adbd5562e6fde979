/*
 * View contract for the income screen, mixing display states, paging getters, tab selection and a
 * totals update with two int balances.
 */
package app.fund.income;

import app.mvp.BaseView;

public interface IncomeView extends BaseView {

    void showEmpty();

    void showError();

    void showContent();

    void loadData();

    void onRefresh();

    void refreshList();

    int getCurrentPage();

    int getPageNo();

    void stopRefresh();

    void selectTab(int index);

    void hideLoading();

    void updateTotal(int totalBalance, int lockBalance);
}
