/*
 * View callbacks for the shipping order screen: loading, total and order counts, an error by
 * request code, and empty state.
 */
package app.shipping.presenter;

import app.mvp.BaseView;

public interface ShippingOrderView extends BaseView {

    void showLoading();

    void dismissLoading();

    void showTotalCount(int totalCount);

    void showOrderCount(int orderCount);

    void showError(int requestCode);

    void showEmpty();
}
