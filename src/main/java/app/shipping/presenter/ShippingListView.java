/*
 * View callbacks for the shipping list: loading, total count, empty state and refresh completion.
 */
package app.shipping.presenter;

import app.mvp.BaseView;

public interface ShippingListView extends BaseView {

    void showLoading();

    void dismissLoading();

    void showTotal(int total);

    void showEmpty();

    void onRefreshComplete();
}
