/*
 * Shows one delivery built from the order's goods with status 20 and turns the goods the user
 * checks into delivery records passed through DeliveryLogisticsHelper.applyExpress. newInstance
 * puts the order in the arguments. onViewCreated creates the DeliveryFragmentView presenter.
 * onActivityCreated, which the fragment lifecycle runs after onViewCreated, reads the arguments,
 * adds the default delivery and binds the list to that presenter. buildValidDeliveries later reads
 * the same deliveries list and can show a toast through the presenter.
 */
package delivery.other;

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
 * 其他方式
 */
public class OtherDeliveryFragment extends DeliveryListBase implements DeliveryView {
    /**
     * Deliveries bound to the presenter; onActivityCreated adds one default delivery, and
     * buildValidDeliveries reads whatever the list holds then.
     */
    public List<Delivery> deliveries = new ArrayList<>();
    public Order order;
    public List<OrderGoods> selectedGoods = new ArrayList<>();
    public DeliveryListPresenter view;

    public static OtherDeliveryFragment newInstance(Order orderEntity) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_ORDER_ENTITY", orderEntity);
        OtherDeliveryFragment fragment = new OtherDeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new Delivery per entry, keeping the sub-order ids of goods whose check status is 1,
     * joined by commas. For example, checked ids 11 and 12 give "11,12". Returns an empty list
     * when there are no deliveries.
     */
    @Override
    public List<Delivery> buildValidDeliveries() {
        List<Delivery> validDeliveries = new ArrayList<>();
        for (Delivery delivery : deliveries) {
            Delivery data = new Delivery();
            DeliveryLogisticsHelper.applyExpress(data);
            List<Object> orderItemIds = new ArrayList<>();
            List<OrderGoods> orderGoods = delivery.getTotalOrderGoods();
            for (OrderGoods orderGood : orderGoods) {
                if (orderGood.getCheckStatus() == 1) {
                    orderItemIds.add(orderGood.getSubOrderId());
                }
            }
            // The first delivery with nothing checked shows a toast and makes the whole result
            // null, not a partial list, so callers must handle null.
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
     * Fills a new delivery with clone() of each selected goods, in selectedGoods order. It is
     * empty if no goods had status 20.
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
     * Takes only the order's goods with status 20. It appends to selectedGoods without clearing
     * it, so it is meant to run once, from onActivityCreated.
     */
    public final void loadArguments() {
        order = getArguments().getParcelable("KEY_ORDER_ENTITY");
        if (order != null) {
            for (OrderGoods orderGoods : order.getOrderGoods()) {
                if (orderGoods.getStatus() == 20) {
                    selectedGoods.add(orderGoods);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadArguments();
        deliveries.add(createDefaultDelivery());
        view.bindDeliveries(deliveries);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_delivery_other, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter wraps this root view and fragment; the later lifecycle calls use it.
        this.view = new DeliveryFragmentView(view, this);
    }
}
