/*
 * Time-filtered customer list view, including a load-error state.
 */
package reward.customer;

import app.mvp.BaseView;

public interface CustomerView2 extends BaseView {

    void showLoadError();

    void dismissLoading();

    void finishRefresh();

    void showCustomers();
}
