/*
 * Loads one reservation order from the server and hands the result to a detail view object that
 * fills the screen. The activity plays the contract's presenter role: onCreate builds the view
 * with itself as presenter, reads the order id from the launching intent, then starts the request.
 * loadDetail sends a GET for that id, and its callback routes a successful body to showOrder or
 * the response message to showError.
 */
package com.calderio.mother.manager.order.virtual.reservation.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.ReservationOrder;
import com.yanzhenjie.nohttp.RequestMethod;

public class ReservationOrderDetailActivity extends BaseActivity implements ReservationOrderDetailContract.Presenter {
    private String orderId;

    /**
     * Despite its name, this holds the view side of the contract, which renders the loaded order
     * or the error text.
     */
    private ReservationOrderDetailContract.View2 presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_order_reservation_detail);
        presenter = new ReservationOrderDetailView(this, this);
        // The id must be read before loadDetail runs, since the request is built from it. The view
        // is created first so the callback always has a target.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        loadDetail();
    }

    public void loadDetail() {
        HttpRequest<ReservationOrder> request = new HttpRequest<ReservationOrder>(
                ApiUrls.ORDER_DETAIL, RequestMethod.GET, ReservationOrder.class);
        // The same id goes into the URL path and also into an "id" parameter.
        request.path(orderId).add("id", orderId);

        request(request, new HttpCallback2<ReservationOrder>() {
            @Override
            public void onResponse(HttpResponse<ReservationOrder> response) {
                // Only a successful response reaches showOrder; otherwise the server's message is
                // passed to showError and the screen is not filled.
                if (response.isSuccess()) {
                    ReservationOrder order = response.get();
                    presenter.showOrder(order);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }
}
