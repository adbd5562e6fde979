package app.store.promotion;

import app.mvp.BaseView;

public interface CouponDetailView extends BaseView {

    /**
     * Tab and count both take an int id, not a list position.
     */
    void showTab(int id);

    //显示个数
    void showCount(int id);

    void showCouponLoading();

    //空情况
    void showCouponEmpty();

    //失败情况
    void showCouponError();

    //成功结果
    void showCouponList();

}
