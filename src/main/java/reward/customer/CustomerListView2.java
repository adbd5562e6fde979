/*
 * Customer list view: ending refresh and loading, and showing customers.
 */
package reward.customer;

import app.mvp.BaseView;

public interface CustomerListView2 extends BaseView {

    void finishRefresh();

    void dismissLoading();

    void showCustomers();
}
