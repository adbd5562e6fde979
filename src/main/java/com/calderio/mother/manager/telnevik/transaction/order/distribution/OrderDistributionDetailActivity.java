/*
 * Opens the detail screen for one order whose id comes from the launching intent. It fetches that
 * order with a GET request and passes the outcome to an OrderDistributionView, which draws either
 * the order or an error message. The view is created before the request starts, so the callback
 * always has somewhere to render.
 */
package com.calderio.mother.manager.telnevik.transaction.order.distribution;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.yanzhenjie.nohttp.RequestMethod;

public class OrderDistributionDetailActivity extends BaseActivity implements OrderDistributionContract.Host {
    private OrderDistributionContract.ViewBase view;
    private String orderId;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_distribution);

        // getStringExtra returns null when the extra is absent, and that null is then used in the
        // request.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        view = new OrderDistributionView(this, this);

        loadOrder();
    }


    public void loadOrder() {
        HttpRequest<Order> request = new HttpRequest<>(ApiUrls.ORDER_DETAIL, RequestMethod.GET, Order.class);
        // The id is supplied twice: once through path(...) and once as an "id" parameter.
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<Order>() {
            @Override public void onResponse(HttpResponse<Order> response) {
                // A successful response hands the parsed order to the view; any other response
                // shows its message instead.
                if (response.isSuccess()) {
                    Order order = response.get();
                    view.showOrder(order);
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

}
