package app.refund.list;

import app.mvp.BaseView;

/**
 * Refund list actions: load the next page, refresh from the first page, and call a buyer by list
 * index.
 */
public interface RefundListView2 extends BaseView {

    /**
     * 加载订单
     */
    void loadOrders();

    /**
     * 刷新订单
     */
    void refreshOrders();

    /**
     * 联系买家
     *
     * @param index 退款订单索引
     */
    void callBuyer(int index);

}
