package app.order.delivery;

import app.mvp.BaseView;

/**
 * 选择物流
 */

public interface DeliveryView extends BaseView {
}
