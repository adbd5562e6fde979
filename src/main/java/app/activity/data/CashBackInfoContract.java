/*
 * View contract for cash back info: pick site selection, buy list, cancel and hiding loading.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface CashBackInfoContract extends BaseView {

    void openPickSiteSelect();

    void showBuyList();

    void cancel();

    void hideLoading();
}
