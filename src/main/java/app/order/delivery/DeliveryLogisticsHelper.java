/*
 * Writes one of two fixed logistics name and code pairs into a delivery. Either method overwrites
 * any company set on it before.
 */
package app.order.delivery;

import com.synovia.telnevik.transaction.entity.Delivery;

public class DeliveryLogisticsHelper {

    public static void applyExpress(Delivery delivery) {
        delivery.setLogisticsName("送货上门");
        delivery.setLogisticsCode("HOME");
    }

    public static void applySelfPickup(Delivery delivery) {
        delivery.setLogisticsName("上门自提");
        delivery.setLogisticsCode("ONSELF");
    }
}
