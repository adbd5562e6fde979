package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * One delivery tab. getDeliveries gives the packages to send, each with the ids of its ticked
 * goods, or null (after telling the user) when something is missing.
 */
public abstract class DeliveryPage extends BaseFragment {

    static final String KEY_ORDER_ENTITY = "KEY_ORDER_ENTITY";

    protected Order order;

    protected static Bundle args(Order order) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ORDER_ENTITY, order);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            order = getArguments().getParcelable(KEY_ORDER_ENTITY);
        }
    }

    /** A package holding (unticked) copies of all the order's goods. */
    protected Delivery newDelivery() {
        Delivery delivery = new Delivery();
        List<OrderGoods> goods = new ArrayList<>();
        if (order != null && order.getOrderGoods() != null) {
            for (OrderGoods orderGoods : order.getOrderGoods()) {
                OrderGoods copy = JSON.parseObject(JSON.toJSONString(orderGoods), OrderGoods.class);
                copy.setCheckStatus(0);
                goods.add(copy);
            }
        }
        delivery.setTotalOrderGoods(goods);
        return delivery;
    }

    /** Fills the package's goods ids from its ticked goods; false when none is ticked. */
    protected static boolean collectGoods(Delivery delivery) {
        List<String> ids = new ArrayList<>();
        for (OrderGoods goods : delivery.getTotalOrderGoods()) {
            if (goods.getCheckStatus() == 1) {
                ids.add(goods.getId());
            }
        }
        delivery.setOrderItemIds(TextUtils.join(",", ids));
        return !ids.isEmpty();
    }

    /** The packages to send, or null. */
    public abstract List<Delivery> getDeliveries();
}
