/*
 * Actions a GoodsListPresenter triggers on its view: open the goods list or coupon data, show an
 * add-count dialog, and create, delete or invalidate a coupon.
 */
package app.store.promotion;

import app.mvp.BaseView;

/**
 * GoodsListPresenter对应的UI
 */
public interface GoodsListView2 extends BaseView {
    //显示加载内容
    void openGoodsList();

    //显示空情况
    void showAddCountDialog();

    //失败情况
    void createCoupon();

    //成功结果
    void deleteCoupon();

    void invalidateCoupon();

    void openCouponData();
}
