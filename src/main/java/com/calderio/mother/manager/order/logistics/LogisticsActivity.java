/*
 * Shows the shipment tracking for one order. The activity reads the order id and goods cover from
 * its launch intent, builds a LogisticsView that uses this activity as its presenter, and starts
 * the first fetch at once. The view calls the same loadLogistics on pull-to-refresh, so every
 * reply reaches the screen through showLogistics or showError on that view.
 */
package com.calderio.mother.manager.order.logistics;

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
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class LogisticsActivity extends BaseActivity implements LogisticsContract.LogisticsPresenter {

    private LogisticsContract.LogisticsViewBase logisticsView;

    private String orderId;

    private String goodsCover;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_logistics);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("KEY_ORDER_ID");
        // The cover is not part of the server reply; it is kept here so it can be attached to each
        // fetched Logistics before display.
        goodsCover = intent.getStringExtra("KEY_GOODS_COVER");

        // Assigned before the first request starts, so the callback below always finds a view to
        // report to.
        logisticsView = new LogisticsView(this, this);

        loadLogistics();
    }

    @Override
    public void loadLogistics() {
        HttpRequest request = new HttpRequest<>(ApiUrls.LOGISTICS_URL, RequestMethod.GET, Logistics.class);
        // The order id is sent twice, once appended to the URL path and once as the "id"
        // parameter.
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<Logistics>() {
            @Override
            public void onResponse(HttpResponse<Logistics> response) {
                if (response.isSuccess()) {
                    Logistics logistics = response.get();
                    List<LogisticsItem> items = logistics.getLogisticsItems();
                    // A successful reply with a null or empty item list is not passed on, so the
                    // list keeps whatever it showed before.
                    if (items != null && items.size() > 0) {
                        logistics.setGoodsCover(goodsCover);
                        logisticsView.showLogistics(logistics);
                    }
                } else {
                    logisticsView.showError(response.getMessage());
                }
            }
        });
    }
}
