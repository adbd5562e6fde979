/*
 * Tab for deliveries the store sends itself; all its behaviour comes from GoodsDeliveryFragment.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.manual;

import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.GoodsDeliveryFragment;

/**
 * The store sends the goods itself: no logistics company (shipping type 3).
 */
public class ManualDeliveryFragment extends GoodsDeliveryFragment {

    /**
     * The order travels in the arguments, and DeliveryPage reads it back in onCreate.
     */
    public static ManualDeliveryFragment newInstance(Order order) {
        ManualDeliveryFragment fragment = new ManualDeliveryFragment();
        fragment.setArguments(args(order));
        return fragment;
    }
}
