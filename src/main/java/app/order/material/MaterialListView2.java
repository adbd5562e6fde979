/*
 * Callbacks the material order list uses: row actions that take a position in the shown list,
 * paged loading, and a reload from the first page.
 */
package app.order.material;

import app.mvp.BaseView;

/**
 * 物料订单列表
 */

public interface MaterialListView2 extends BaseView {

    void cancelOrder(int pos);

    void deleteOrder(int pos);

    void remindPickup(int pos);

    void openMaterialDetail(int pos);

    void openLogisticsDetail(int pos);

    void deliverOrder(int pos);

    void loadOrders();

    void reloadFirstPage();
}
