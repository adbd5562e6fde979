/*
 * Callbacks a CouponListPresenter drives: coupon loading, list and empty states, plus status, page
 * index and coupon count display.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface CouponListView extends BaseView {
    //加载优惠券界面
    void showCouponLoading();

    void showCouponList();

    void showCouponEmpty();

    //显示优惠券的状态信息
    void showStatus(int position);

    //显示优惠券的页索引
    void showPageIndex(int position);

    //显示优惠券数量
    void showCouponCount(int count);
}
