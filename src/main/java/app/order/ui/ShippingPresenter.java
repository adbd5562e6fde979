/*
 * Presenter contract for the physical-order shipping page over an OrderDetailView. Subclasses bind
 * the MaterialListFragment pages with a user name, select an item by position and set the shipping
 * option position.
 */
package app.order.ui;

import android.view.View;

import app.order.material.MaterialListFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class ShippingPresenter extends BasePresenter<OrderDetailView> {

    public ShippingPresenter(View rootLayout, OrderDetailView baseView) {
        super(rootLayout, baseView);
    }

    /**
     * 绑定数据
     */
    public abstract void bindGoods(List<MaterialListFragment> fragmentList, String userName);

    /**
     * 设置当前选择项
     *
     * @param position 当前选择项
     */
    public abstract void selectItem(int position);

    /**
     * 设置商品配送方式
     *
     * @param position 配送方式
     */
    public abstract void selectShippingPos(int position);
}
