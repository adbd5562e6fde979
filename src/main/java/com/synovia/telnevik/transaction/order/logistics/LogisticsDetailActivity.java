/*
 * Shows an order's logistics records. onCreate reads the order id from the intent, creates a
 * LogisticsDetailView presenter, starts the refresh indicator and requests the records. The
 * response callback passes them to the presenter, or hides the tabs when the list is empty or the
 * request fails. Every response path ends with mPresenter.loadLogistics, which stops the
 * indicator.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.transaction.entity.Logistics;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.order.logistics.LogisticsListView;
import app.order.logistics.LogisticsPresenter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;

import java.util.List;

/**
 * 订单物流详情。
 */
public class LogisticsDetailActivity extends StatusBarActivity implements LogisticsListView {

    /**
     * 订单id
     */
    public String mOrderId;

    public LogisticsPresenter mPresenter;
    /**
     * Last list received from the server; null until a response has arrived.
     */
    public List<Logistics> mLogisticsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_logistics);
        // Null if the starting intent has no KEY_ORDER_ID; the value is sent as the request
        // parameter id.
        mOrderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // Must be created before refresh and loadLogistics, since both them and the later response
        // callback use it.
        mPresenter = new LogisticsDetailView(this, this);
        mPresenter.refresh();
        loadLogistics();
    }

    public void loadLogistics() {
        GetRequest.Builder params = HttpClient.get(ApiUrls.ORDER_LOGISTICS);
        params.tag(mOrderId);
        params.param("id", mOrderId);
        params.execute(new HttpCallback2<List<Logistics>>(this) {
            @Override
            public void onResponse(HttpResponse<List<Logistics>, String> response) {
                // Empty data and failure both end in initView; on failure the server message is
                // also shown as a toast.
                if (response.isSuccess()) {
                    mLogisticsList = response.getData();
                    if (null == mLogisticsList || mLogisticsList.isEmpty()) {
                        mPresenter.initView();
                    } else {
                        mPresenter.showLogistics(mLogisticsList);
                    }
                } else {
                    mPresenter.showToast(response.getMessage());
                    mPresenter.initView();
                }
                // Called on success and failure alike, so the refresh indicator started in
                // onCreate is stopped once a response arrives.
                mPresenter.loadLogistics();
            }
        });
    }
}
