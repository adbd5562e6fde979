/*
 * Abstract presenter for the reward order detail list bound to OrderView2. Subclasses supply
 * refresh, order loading, display of an order list, and the empty and more-pages state. The view
 * only shows order detail and hides loading.
 */
package reward.order;

import android.app.Activity;

import com.synovia.telnevik.reward.entity.RewardOrder;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 描述：RewardDetail 奖励明细列表presenter
 */
public abstract class OrderPresenter extends BasePresenter<OrderView2> {

    public OrderPresenter(Activity activity, OrderView2 view) {
        super(activity, view);
    }

    /**
     * 加载数据
     */
    public abstract void refresh();

    /**
     * 更新状态
     *
     * @param hasMore boolean
     */
    public abstract void updateState(boolean empty, boolean hasMore);

    /**
     * 展示条目
     *
     * @param orders List
     */
    public abstract void showOrders(List<RewardOrder> orders);

    /**
     * 加载数据
     */
    public abstract void loadOrders();
}
