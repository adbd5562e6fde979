/*
 * Abstract presenter bound to OrderActionView, built from a root View and its host; the
 * search-result fragment calls it to show the order list, reset, report empty and has-more flags
 * after each response, and end loading.
 */
package app.order.virtual.result;

import android.view.View;

import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class VirtualResultPresenter extends BasePresenter<OrderActionView> {

    public VirtualResultPresenter(View component, OrderActionView host) {
        super(component, host);
    }

    /**
     * 展现{@link Order}列表
     *
     * @param orders 订单列表
     */
    public abstract void showOrders(List<Order> orders);

    public abstract void reload();

    /**
     * 更新空布局与全部加载完成
     *
     * @param isEmpty 表示数据列表是否为空
     * @param hasMore 是否还能继续加载
     */
    public abstract void updateEmptyAndMore(boolean isEmpty, boolean hasMore);

    /**
     * 完成加载
     */
    public abstract void finishLoading();
}
