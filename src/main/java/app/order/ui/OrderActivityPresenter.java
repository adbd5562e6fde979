/*
 * Presenter contract for the order module's main Activity over an OrderDetailView. Subclasses
 * apply the chosen activity filter and the shipping option by list position.
 */
package app.order.ui;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * 订单模块主界面交互逻辑
 */

public abstract class OrderActivityPresenter extends BasePresenter<OrderDetailView> {

    public OrderActivityPresenter(Activity activity, OrderDetailView view) {
        super(activity, view);
    }

    /**
     * 选择活动筛选项
     *
     * @param position 活动选项位置
     */
    public abstract void selectActivity(int position);

    /**
     * 设置货物配送方式
     *
     * @param position 配送方式
     */
    public abstract void selectShipping(int position);
}
