/*
 * Callbacks for reloading and paging a recommended-coupon list.
 */
package app.coupon.unable;

import app.mvp.BaseView;

public interface CouponRecommendView extends BaseView {

    void refresh();

    void loadCoupons();

}
