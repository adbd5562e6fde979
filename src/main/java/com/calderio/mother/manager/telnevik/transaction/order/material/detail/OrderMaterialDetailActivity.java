/*
 * Screen for one material order: it reads the order id from the launching intent, builds the view
 * and acts as that view's presenter. Loading sends a GET for the order detail and passes either
 * the order or the error message to the view. Closing sends a PUT; on success it shows a message
 * and reloads. An OK result for request code 100, which the view uses when opening the delivery
 * screen, also triggers a reload, so the screen reflects server changes made there.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * 物料订单详情
 */

public class OrderMaterialDetailActivity extends BaseActivity implements OrderMaterialDetailContract.Presenter {
    private OrderMaterialDetailContract.View2 view;
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_order_detail);
        // orderId is null if the extra is absent; it is used both as a path segment and as the id
        // parameter in both requests.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // The view must exist before loadOrderDetail runs, since the response callback hands its
        // result straight to it.
        view = new OrderMaterialDetailView(this, this);
        loadOrderDetail();
    }

    public void loadOrderDetail(){
        HttpRequest<Order> request = new HttpRequest<>(ApiUrls.ORDER_DETAIL, RequestMethod.GET, Order.class);
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<Order>() {
            @Override
            public void onResponse(HttpResponse<Order> response) {
                if (response.isSuccess()) {
                    Order order = response.get();
                    view.showOrder(order);
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void closeOrder() {
        HttpRequest2 request = new HttpRequest2(ApiUrls.ORDER_CLOSE, RequestMethod.PUT);
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    view.showMessage(R.string.telnevik_order_close_success);
                    // Reloading after a successful close lets showOrder redraw with the new status
                    // rather than patching single views.
                    loadOrderDetail();
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code the view passes when it starts the delivery screen for
        // result; other codes or a cancelled result change nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadOrderDetail();
        }
    }
}
