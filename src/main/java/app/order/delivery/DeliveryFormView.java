/*
 * Form view that lets its presenter add a delivery, drop the newest one and read the current list.
 */
package app.order.delivery;

import com.synovia.telnevik.transaction.entity.Delivery;

import java.util.List;

public interface DeliveryFormView extends DeliveryView {

    void addDelivery();

    void removeLastDelivery();

    List<Delivery> getDeliveries();
}
