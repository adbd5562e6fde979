package app.coupon.unable;

import app.core.mvp.BaseView;

/**
 * Callbacks for recommended coupons: full reload and next page.
 */
public interface CouponRecommendView extends BaseView {

    void refresh();

    void loadCoupons();

}
