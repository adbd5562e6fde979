/*
 * Tab for deliveries the buyer fetches; all its behaviour comes from GoodsDeliveryFragment.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.auto;

import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.GoodsDeliveryFragment;

/**
 * The buyer fetches the goods: no logistics (shipping type 2).
 */
public class AutoDeliveryFragment extends GoodsDeliveryFragment {

    /**
     * The order travels in the arguments, and DeliveryPage reads it back in onCreate.
     */
    public static AutoDeliveryFragment newInstance(Order order) {
        AutoDeliveryFragment fragment = new AutoDeliveryFragment();
        fragment.setArguments(args(order));
        return fragment;
    }
}
