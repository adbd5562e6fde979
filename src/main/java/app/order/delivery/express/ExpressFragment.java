/*
 * Fragment that splits an order into several express deliveries. It reads the order from its
 * arguments and keeps only goods with status 20. It loads logistics companies over HTTP and starts
 * with one delivery. Every delivery gets its own list built from clone() of those goods, in the
 * same order, and addDelivery and removeLastDelivery match goods across deliveries by that index.
 * buildValidDeliveries checks each delivery and builds a submit-ready copy with the number, the
 * company and the chosen sub-order ids.
 */
package app.order.delivery.express;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.order.delivery.DeliveryFormPresenter;
import app.order.delivery.DeliveryFormView;
import app.order.delivery.DeliveryListBase;
import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.delivery.express.ExpressFragmentView;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.model.OrderGoodsHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ExpressFragment extends DeliveryListBase implements DeliveryFormView {

    public static ExpressFragment newInstance(Order order) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_ORDER_ENTITY", order);

        ExpressFragment expressFragment = new ExpressFragment();
        expressFragment.setArguments(args);
        return expressFragment;
    }

    /**
     * Deliveries in on-screen order; getDeliveries returns this list itself.
     */
    public List<Delivery> deliveries = new ArrayList<>();

    /**
     * Goods of the order with status 20; each new delivery clones its goods from this list.
     */
    public List<OrderGoods> goodsList = new ArrayList<>();

    /**
     * Stays null until a successful logistics response arrives.
     */
    public List<Logistics> logisticsList;

    public DeliveryFormPresenter presenter;

    public Order order;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: goodsList is filled before createDelivery clones it. Otherwise the first
        // delivery would start with no goods.
        loadOrderArguments();
        loadLogistics();
        deliveries.add(createDelivery());
        presenter.bindDeliveries(deliveries);
    }

    public final void loadOrderArguments() {
        Bundle bundle = getArguments();
        // The bundle is used without a null check, so the fragment relies on newInstance having
        // set its arguments.
        order = bundle.getParcelable("KEY_ORDER_ENTITY");
        if (order != null) {
            List<OrderGoods> totalOrderGoods = order.getOrderGoods();
            for (OrderGoods orderGoods : totalOrderGoods) {
                // 只保留状态为20的商品
                if (orderGoods.getStatus() == 20) {
                    goodsList.add(orderGoods);
                }
            }
        }
    }

    public void loadLogistics() {
        HttpClient.get(ApiUrls.LOGISTICS_LIST)
                .execute(new HttpCallback2<List<Logistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<Logistics>, String> response) {
                        // Failure shows the server message as a toast; success with a null or
                        // empty list binds nothing.
                        if (response.isSuccess()) {
                            logisticsList = response.getData();
                            if (logisticsList != null && !logisticsList.isEmpty()) {
                                presenter.bindLogistics(logisticsList);
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsChanged(OrderGoodsHolder holder) {
        holder.getOrderGoods();
        throw new NullPointerException();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_delivery_express, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before onActivityCreated uses it; that callback runs after this
        // one.
        presenter = new ExpressFragmentView(view, this);
    }

    @NonNull
    public final Delivery createDelivery() {
        Delivery delivery = new Delivery();
        List<OrderGoods> orderGoodsList = new ArrayList<>();
        for (OrderGoods orderGoods : goodsList) {
            orderGoodsList.add((OrderGoods) orderGoods.clone());
        }
        delivery.setTotalOrderGoods(orderGoodsList);
        return delivery;
    }

    @Override
    public void addDelivery() {
        Delivery delivery = new Delivery();
        List<OrderGoods> orderGoodsList = new ArrayList<>();
        //克隆商品
        for (OrderGoods orderGoods : goodsList) {
            orderGoodsList.add((OrderGoods) orderGoods.clone());
        }
        // 已在其他发货单中选中或不可选的商品，在新发货单中标记为不可选
        for (int i = 0; i < deliveries.size(); i++) {
            Delivery item = deliveries.get(i);
            List<OrderGoods> orderGoods = item.getTotalOrderGoods();
            for (int j = 0; j < orderGoods.size(); j++) {
                int status = orderGoods.get(j).getCheckStatus();
                if (status == 2 || status == 1) {
                    orderGoodsList.get(j).setCheckStatus(2);
                }
            }
        }
        delivery.setTotalOrderGoods(orderGoodsList);
        deliveries.add(delivery);
    }

    @Override
    public void removeLastDelivery() {
        // Needs at least one delivery: with an empty list lastIndex is -1 and remove throws.
        int lastIndex = deliveries.size() - 1;
        Delivery delivery = deliveries.remove(lastIndex);
        List<OrderGoods> orderGoods = delivery.getTotalOrderGoods();
        for (OrderGoods orderGood : orderGoods) {
            // Checked goods (1) in the removed delivery are reset to 0 and passed to bindGoods
            // with that delivery's index. Goods at 2 are left as they are.
            if (orderGood.getCheckStatus() == 1) {
                orderGood.setCheckStatus(0);
                presenter.bindGoods(orderGood, lastIndex);
            }
        }
    }

    @Override
    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    /**
     * @return 校验通过的发货列表，校验失败时返回null
     */
    @Override
    public List<Delivery> buildValidDeliveries() {
        // Stops at the first invalid delivery, shows one toast for it and returns null, dropping
        // the copies already built. An empty deliveries list gives an empty result.
        List<Delivery> validDeliveries = new ArrayList<>();
        for (Delivery delivery : deliveries) {
            // The copy carries only the number, the company code and name, and the joined item
            // ids, without the goods list.
            Delivery valid = new Delivery();
            String logisticsNum = delivery.getLogisticsNumber();
            if (TextUtils.isEmpty(logisticsNum)) {
                presenter.showToast(R.string.telnevik_delivery_num_not_null);
                return null;
            }
            valid.setLogisticsNumber(logisticsNum);

            String logisticsCode = delivery.getLogisticsCode();
            if (TextUtils.isEmpty(logisticsCode)) {
                presenter.showToast(R.string.telnevik_delivery_company_not_null);
                return null;
            }
            valid.setLogisticsCode(logisticsCode);
            valid.setLogisticsName(delivery.getLogisticsName());

            List<String> orderItemIds = new ArrayList<>();
            List<OrderGoods> orderGoods = delivery.getTotalOrderGoods();
            for (OrderGoods orderGood : orderGoods) {
                // Only goods at status 1 are submitted; 0 and 2 are skipped.
                if (orderGood.getCheckStatus() == 1) {
                    orderItemIds.add(orderGood.getSubOrderId());
                }
            }

            if (orderItemIds.size() == 0) {
                presenter.showToast(R.string.telnevik_delivery_goods_not_null);
                return null;
            }

            // Example: sub-order ids "a" and "b" are joined into "a,b".
            valid.setOrderItemIds(TextUtils.join(",", orderItemIds));

            validDeliveries.add(valid);
        }

        return validDeliveries;
    }
}
