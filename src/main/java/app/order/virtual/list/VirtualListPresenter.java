/*
 * Abstract presenter bound to VirtualListView2, built from a root View and its host; the order
 * list fragment calls it to show the current orders, reset, report empty and has-more flags after
 * each response, and end loading.
 */
package app.order.virtual.list;

import android.view.View;

import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class VirtualListPresenter extends BasePresenter<VirtualListView2> {

    public VirtualListPresenter(View component, VirtualListView2 host) {
        super(component, host);
    }

    /**
     * {@link Order}.
     *
     * @param orders Order.
     */
    public abstract void showOrders(List<Order> orders);

    /** Reload. */
    public abstract void reload();

    /**
     * 更新空布局与全部加载完成.
     *
     * @param isEmpty 表示数据列表是否为空
     * @param hasMore 是否还能继续加载
     */
    public abstract void updateEmptyAndMore(boolean isEmpty, boolean hasMore);

    /** 完成加载. */
    public abstract void finishLoading();
}
