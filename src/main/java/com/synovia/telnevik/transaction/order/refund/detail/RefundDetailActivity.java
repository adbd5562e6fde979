/*
 * Refund detail screen. onCreate reads the order id, builds RefundDetailView as presenter and
 * loads the refund from the detail endpoint. Each successful load stores the order and has the
 * presenter redraw. The presenter calls back into this activity for two actions: showProgress
 * sends a refusal and hideProgress dials the buyer. Approval happens on a separate screen started
 * with request code 100, after which the refund is fetched again.
 */
package com.synovia.telnevik.transaction.order.refund.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.refund.audit.RefundAuditPresenter;
import app.refund.audit.RefundAuditView;
import app.util.PhoneUtils;

import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

public class RefundDetailActivity extends StatusBarActivity implements RefundAuditView {

    // 根据订单编号获取订单详细信息
    public String mOrderId;

    public RefundOrder mRefundOrder;

    public RefundAuditPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_refund_detail);

        mOrderId = getIntent().getStringExtra("KEY_ORDER_ID");
        mPresenter = new RefundDetailView(this, this);

        loadOrder();
    }

    public void loadOrder() {
        // The id is sent both as a path segment and as a query parameter. This also runs again
        // after an approval, so each success replaces mRefundOrder and repaints the whole screen.
        GetRequest.Builder builder = HttpClient.get(ApiUrls.REFUND_DETAIL);
        builder.tag(this);
        builder.path(mOrderId);
        builder.param("id", mOrderId);

        builder.execute(new HttpCallback<RefundOrder>(this) {
            @Override
            public void onResponse(HttpResponse<RefundOrder, String> response) {
                if (response.isSuccess()) {
                    mRefundOrder = response.getData();
                    // auditRefund redraws every section from the fresh order.
                    mPresenter.auditRefund(mRefundOrder);
                } else {
                    // On failure the previous mRefundOrder, if any, stays in place.
                    mPresenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // the approval screen reports success, so show the updated refund
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadOrder();
        }
    }

    @Override
    public void showProgress() {
        // Uses mOrderId rather than mRefundOrder, so it works before the detail has loaded. It is
        // reached from the confirm button of RefundDetailView.refusedRefund.
        String orderId = mOrderId;
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.REFUND_VERIFY);
        builder.path(orderId);
        builder.param("id", orderId);
        // This is the same endpoint approval uses, with a fee of 0.
        builder.param("refund_fee", 0);
        builder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    mPresenter.showToast(R.string.telnevik_refuse_refund_success);
                    // Lets any EventBus subscriber for RefreshListEvent refresh its list; this
                    // screen itself is not reloaded here.
                    EventBus.getDefault().post(new RefreshListEvent());
                } else {
                    mPresenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        // This is reached from the contact button. Before loadOrder has succeeded mRefundOrder is
        // null and there is no phone to call.
        if (mRefundOrder == null) {
            return;
        }
        PhoneUtils.callPhone(this, mRefundOrder.getBuyerPhone());
    }

}
