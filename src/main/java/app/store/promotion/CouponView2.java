/*
 * Minimal view used by CouponRecordPresenter, offering only a coupon list or an empty state.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface CouponView2 extends BaseView {
    void showCouponList();

    void showCouponEmpty();
}
