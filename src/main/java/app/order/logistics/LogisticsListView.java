/*
 * Empty contract for the shipment list screen that adds nothing to BaseView.
 */
package app.order.logistics;

import app.mvp.BaseView;

public interface LogisticsListView extends BaseView {

}
