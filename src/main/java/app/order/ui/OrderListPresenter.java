/*
 * Presenter contract for an order list over an OrderDetailView. Subclasses receive the
 * VirtualListFragment pages, select a tab by index and reload on refresh.
 */
package app.order.ui;

import android.view.View;

import app.order.virtual.list.VirtualListFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class OrderListPresenter extends BasePresenter<OrderDetailView> {

    public OrderListPresenter(View rootLayout, OrderDetailView baseView) {
        super(rootLayout, baseView);
    }

    public abstract void bindLogistics(List<VirtualListFragment> fragments);

    /**
     * 选中相应的页签
     *
     * @param position 对应的索引
     */
    public abstract void selectTab(int position);


    public abstract void refresh();
}
