/*
 * View callbacks for the shipping area screen: area count, loading state and empty state.
 */
package app.shipping.presenter;

import app.mvp.BaseView;

public interface ShippingAreaView extends BaseView {

    void showAreaCount(int count);

    void showLoading();

    void dismissLoading();

    void showNoArea();

}
