/*
 * View callbacks for picking coupons: loading, empty, selected count and confirmation.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface CouponPickView extends BaseView {
    void showPickLoading();

    void showPickEmpty();

    void showSelectedCount(int count);

    void confirmPick();
}
