/*
 * Callbacks a shipping screen offers: choose a shipping type, open the company picker, report
 * success.
 */
package app.order.delivery;

import app.mvp.BaseView;

public interface OrderDeliveryView extends BaseView {

    void selectShippingType(int shippingType);

    void showCompanyPicker();

    void showSubmitSuccess();

}
