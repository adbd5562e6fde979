/*
 * Maps numeric order statuses to the string resource ids shown for them, with one table for
 * material orders and one for electronic coupon orders.
 */
package com.calderio.mother.manager.order.material.list;

import com.calderio.mother.manager.R;

/** The name of an order's state (the string resource). */
public final class OrderStates {

    private OrderStates() {
    }

    public static int name(int status) {
        // Both 20 and 25 read as waiting to ship; any status not listed, such as 0 or 40, falls to
        // the finished label.
        switch (status) {
            case 10:
                return R.string.app_order_details_status_pay;
            case 20:
            case 25:
                return R.string.app_order_status_ship_wait;
            case 30:
                return R.string.app_order_status_ship_sended;
            case 50:
                return R.string.app_order_status_close;
            case 70:
                return R.string.app_order_goods_status_refund_apply;
            default:
                return R.string.app_order_status_finish;
        }
    }

    /** Electronic coupon orders: to pay, to use, used, refunding, closed. */
    public static int virtualName(int status) {
        // Here 80 and 100 share one label, and 90, 110 and 120 share another; anything unlisted,
        // such as 20, reads as closed.
        switch (status) {
            case 10:
                return R.string.app_order_details_status_pay;
            case 100:
            case 80:
                return R.string.app_order_title_wait_to_use;
            case 110:
            case 120:
            case 90:
                return R.string.app_order_virtual_status_used;
            case 70:
                return R.string.app_order_goods_status_refund_apply;
            default:
                return R.string.app_order_status_close;
        }
    }
}
