/*
 * Opens the detail screen for one order. It reads the order id from the launch intent, builds the
 * detail view on this activity, and fetches the order details over HTTP at once. Either the parsed
 * details or the error message is then forwarded to that view.
 */
package com.calderio.mother.manager.order.virtual.coupon.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.yanzhenjie.nohttp.RequestMethod;

public class VirtualCouponDetailActivity extends BaseActivity implements VirtualCouponDetailContract.VirtualCouponDetailPresenter {

    private String orderId;

    private VirtualCouponDetailContract.BaseVirtualCouponDetailView presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the detail view is built from this activity.
        setContentView(R.layout.app_activity_virtualcoupon_detail);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        presenter = new VirtualCouponDetailView(this, this);
        loadOrderDetail();
    }

    public void loadOrderDetail() {
        HttpRequest<OrderDetails> request = new HttpRequest<>(ApiUrls.ORDER_DETAILS, RequestMethod.GET, OrderDetails.class);
        // The same id goes both into the URL path and into an "id" parameter; a missing intent
        // extra leaves it null.
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback<OrderDetails>() {
            @Override
            public void onResponse(HttpResponse<OrderDetails> response) {
                // Only a successful response reaches bindDetails; any other result shows the
                // response message instead.
                if (response.isSuccess()) {
                    OrderDetails details = response.get();
                    presenter.bindDetails(details);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }
}
