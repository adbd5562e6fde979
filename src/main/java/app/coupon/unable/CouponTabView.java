/*
 * A single callback that receives a total count to display.
 */
package app.coupon.unable;

import app.mvp.BaseView;

public interface CouponTabView extends BaseView {
    void showCount(int total);
}
