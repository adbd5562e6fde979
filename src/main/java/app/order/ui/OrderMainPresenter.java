package app.order.ui;

import android.view.View;

import order.material.MaterialFragment;
import app.order.virtual.OrderVirtualFragment;
import app.mvp.BasePresenter;

/**
 * Abstract presenter for an OrderMainView. OrderMainFragment creates one in onViewCreated and
 * drives it from onActivityCreated.
 */
public abstract class OrderMainPresenter extends BasePresenter<OrderMainView> {

    public OrderMainPresenter(View rootLayout, OrderMainView baseView) {
        super(rootLayout, baseView);
    }

    /**
     * 绑定数据
     *
     * @param shippingPresenter 实物订单
     * @param virtualPresenter  虚拟订单
     */
    public abstract void bindData(MaterialFragment shippingPresenter, OrderVirtualFragment virtualPresenter);

    /**
     * Receives the autoSelect flag read from arguments, after bindData and tab selection have run.
     */
    public abstract void setAutoSelect(boolean autoHeight);

    /**
     * 选择活动筛选项
     *
     * @param position 活动选项位置
     */
    public abstract void selectActivity(int position);

    /**
     * 选择物流方式
     *
     * @param position 物流方式选项位置
     */
    public abstract void selectShipping(int position);

    /**
     * 选择订单时间
     *
     * @param position 订单时间选项位置
     */
    public abstract void selectOrderDate(int position);

    /**
     * 切换Tab标签
     *
     * @param position 0--实物订单 1--虚拟订单
     */
    public abstract void selectTab(int position);
}
