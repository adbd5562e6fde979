/*
 * Shows one delivery built from the order's goods with status 20 and turns the checked goods into
 * delivery records passed through DeliveryLogisticsHelper.applySelfPickup. newInstance stores the
 * order and a selectAll flag in the arguments. onViewCreated creates the DeliveryFragmentView
 * presenter. onActivityCreated then loads the arguments, binds the default delivery and passes
 * selectAll to setEditable. The layout is the one the other-delivery screen inflates.
 */
package delivery.selectall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.delivery.DeliveryFragmentView;
import com.calderio.mother.manager.R;

import app.order.delivery.DeliveryListBase;
import app.order.delivery.DeliveryListPresenter;
import app.order.delivery.DeliveryLogisticsHelper;
import app.order.delivery.DeliveryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部
 */
public class SelectAllDeliveryFragment extends DeliveryListBase implements DeliveryView {
    public List<Delivery> deliveries = new ArrayList<>();
    public Order order;
    public List<OrderGoods> selectedGoods = new ArrayList<>();
    /**
     * Read from "SELECTED_ALL"; it stays false when there are no arguments, and it is passed
     * unchanged to the presenter's setEditable.
     */
    public boolean selectAll;

    public DeliveryListPresenter view;

    public static SelectAllDeliveryFragment newInstance(Order orderEntity, boolean selectAll) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_ORDER_ENTITY", orderEntity);
        args.putBoolean("SELECTED_ALL", selectAll);
        SelectAllDeliveryFragment fragment = new SelectAllDeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same checked-goods rule as the other delivery screen: sub-order ids with check status 1 are
     * comma-joined, so ids 7 and 9 give "7,9". A delivery with none shows a toast and returns null
     * for the whole call.
     */
    @Override
    public List<Delivery> buildValidDeliveries() {
        List<Delivery> validDeliveries = new ArrayList<>();
        for (Delivery delivery : deliveries) {
            Delivery data = new Delivery();
            DeliveryLogisticsHelper.applySelfPickup(data);
            List<Object> orderItemIds = new ArrayList<>();
            List<OrderGoods> orderGoods = delivery.getTotalOrderGoods();
            for (OrderGoods orderGood : orderGoods) {
                if (orderGood.getCheckStatus() == 1) {
                    orderItemIds.add(orderGood.getSubOrderId());
                }
            }
            if (orderItemIds.size() == 0) {
                view.showToast(R.string.telnevik_delivery_goods_not_null);
                return null;
            }
            data.setOrderItemIds(TextUtils.join(",", orderItemIds));
            validDeliveries.add(data);
        }
        return validDeliveries;
    }

    /**
     * Copies each selected goods with clone(), in selectedGoods order, into one new delivery; it
     * is empty if no goods qualified.
     */
    @NonNull
    public final Delivery createDefaultDelivery() {
        Delivery delivery = new Delivery();
        List<OrderGoods> defaultGoods = new ArrayList<>();
        for (OrderGoods goods : selectedGoods) {
            OrderGoods newGoods = (OrderGoods) goods.clone();
            defaultGoods.add(newGoods);
        }
        delivery.setTotalOrderGoods(defaultGoods);
        return delivery;
    }

    /**
     * Missing arguments leave selectAll false and order null, so no goods are selected. Goods are
     * appended without clearing, so a second call would add them again.
     */
    public final void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectAll = arguments.getBoolean("SELECTED_ALL");
            order = arguments.getParcelable("KEY_ORDER_ENTITY");
        }
        if (order != null) {
            for (OrderGoods orderGoods : order.getOrderGoods()) {
                if (orderGoods.getStatus() == 20) {
                    selectedGoods.add(orderGoods);
                }
            }
        }
    }

    /**
     * Order matters: goods must load before the default delivery is built, and the presenter must
     * exist from onViewCreated before bindDeliveries and setEditable run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadArguments();
        deliveries.add(createDefaultDelivery());
        view.bindDeliveries(deliveries);
        view.setEditable(selectAll);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // re-use
        return inflater.inflate(R.layout.telnevik_fragment_delivery_other, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = new DeliveryFragmentView(view, this);
    }
}
