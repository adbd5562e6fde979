/*
 * Callbacks for selecting, removing and reloading coupons on a pick screen.
 */
package app.coupon.unable;

import app.mvp.BaseView;

public interface CouponPickView extends BaseView {

    void selectCoupon();

    void removeCoupon();

    void refresh();

}
