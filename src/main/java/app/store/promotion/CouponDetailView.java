package app.store.promotion;

import app.mvp.BaseView;

public interface CouponDetailView extends BaseView {

    /**
     * Tab and count both take the coupon's list position.
     */
    void showTab(int position);

    //显示个数
    void showCount(int position);

    void showCouponLoading();

    //空情况
    void showCouponEmpty();

    //失败情况
    void showCouponError();

    //成功结果
    void showCouponList();

}
