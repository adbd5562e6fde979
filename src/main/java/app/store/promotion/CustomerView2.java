/*
 * Customer view states: asset and coupon detail, customer list, loading, empty and error.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface CustomerView2 extends BaseView {

    void showAssetDetail();

    void showCouponDetail();

    void showCustomerList();

    void showLoading();

    void showCustomerEmpty();

    void showCustomerError();


}
