/*
 * Order detail list view: showing detail and hiding loading.
 */
package reward.order;

import app.mvp.BaseView;

/**
 * 描述：RewardDetail奖励明细列表view
 */
public interface OrderView2 extends BaseView {

    void showOrderDetail();

    /**
     * 收起刷新指示器
     */
    void dismissLoading();
}
