/*
 * Shows one order's details together with its latest tracking step. onCreate reads the order id,
 * builds the detail view with this activity as presenter, then starts two separate requests whose
 * replies may arrive in either order. Details go to bindDetails or showError. Tracking goes to
 * showLogistics with a single item, or to hideLogistics. Returning from request code 100 or 101
 * with RESULT_OK reloads the details only.
 */
package com.calderio.mother.manager.order.material.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.Logistics;
import com.calderio.mother.manager.order.entity.LogisticsItem;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.DetailPresenter {

    private OrderDetailContract.BaseOrderDetailView orderDetailView;

    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_order_detail);
        // Both requests put this id in the URL path and in the "id" parameter. It is read once, in
        // onCreate.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

        orderDetailView = new OrderDetailView(this, this);

        loadOrderDetails();
        // Started right after the details request without waiting for its reply, so the view has
        // to cope with either reply arriving first.
        loadLogistics();
    }

    public void loadOrderDetails() {
        HttpRequest request = new HttpRequest<>(ApiUrls.ORDER_DETAILS_URL, RequestMethod.GET, OrderDetails.class);
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<OrderDetails>() {
            @Override
            public void onResponse(HttpResponse<OrderDetails> response) {
                if (response.isSuccess()) {
                    OrderDetails details = response.get();
                    orderDetailView.bindDetails(details);
                } else {
                    orderDetailView.showError(response.getMessage());
                }
            }
        });
    }

    public void loadLogistics() {
        HttpRequest request = new HttpRequest<>(ApiUrls.LOGISTICS_URL, RequestMethod.GET, Logistics.class);
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<Logistics>() {
            @Override
            public void onResponse(HttpResponse<Logistics> response) {
                if (response.isSuccess()) {
                    Logistics logistics = response.get();
                    List<LogisticsItem> items = logistics.getLogisticsItems();
                    if (items != null && items.size() > 0) {
                        // Only the last entry is shown; with three items, items.get(2) is passed.
                        orderDetailView.showLogistics(items.get(items.size() - 1));
                    } else {
                        // A null or empty list and a failed request both hide the tracking block,
                        // so tracking problems never raise an error message, unlike the details
                        // request.
                        orderDetailView.hideLogistics();
                    }
                } else {
                    orderDetailView.hideLogistics();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only these two request codes with RESULT_OK trigger a reload. Tracking stays as first
        // loaded, and cancelled results leave the screen unchanged.
        if ((requestCode == 100 || requestCode == 101) && resultCode ==  RESULT_OK) {
            loadOrderDetails();
        }
    }

}
