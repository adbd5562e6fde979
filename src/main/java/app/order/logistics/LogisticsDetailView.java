/*
 * View contract for the shipment detail screen, which copies the tracking number.
 */
package app.order.logistics;

import app.mvp.BaseView;

/**
 * 物流详情
 */

public interface LogisticsDetailView extends BaseView {

    void copyLogisticsNo();

}
