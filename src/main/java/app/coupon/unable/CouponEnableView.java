/*
 * Fragment callbacks for picking, removing, reloading and paging a coupon list.
 */
package app.coupon.unable;

import app.mvp.BaseView;

public interface CouponEnableView extends BaseView {

    void selectCoupon();

    void removeCoupon();

    void refresh();

    void loadCoupons();

}
