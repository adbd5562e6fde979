/*
 * Callbacks a coupon list screen offers: reload, page, switch tab, show empty.
 */
package app.coupon.unable;

import app.mvp.BaseView;

public interface CouponListView extends BaseView {

    void refresh();

    void loadCoupons();

    void showTab(int tab);

    void showEmpty();
}
