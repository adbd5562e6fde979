/*
 * Screen where the merchant confirms a refund and may change its amount. onCreate takes the refund
 * order handed over in the intent, and ApprovalRefundView fills the form from it. When the user
 * confirms, that view calls back into loadRefundOrder with an amount, which is posted to the
 * verify endpoint. On success the screen closes with RESULT_OK, and RefundDetailActivity answers
 * that by fetching the refund again.
 */
package com.synovia.telnevik.transaction.order.refund.approval;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.refund.detail.RefundDetailView;
import app.refund.detail.RefundDetailPresenter;

import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.calderio.mother.manager.R;

public class ApprovalRefundActivity extends StatusBarActivity implements RefundDetailView {

    public RefundOrder mRefundOrder;

    public RefundDetailPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RefundDetailView.verifyRefund puts this parcelable under the same key.
        mRefundOrder = getIntent().getParcelableExtra("KEY_ORDER_ENTITY");
        setContentView(R.layout.telnevik_activity_order_refund_approval);

        // Built after setContentView because its constructor already uses the price field, so the
        // views must exist by then.
        mPresenter = new ApprovalRefundView(this, this);
        mPresenter.showRefundOrder(mRefundOrder);
    }

    @Override
    public void loadRefundOrder(long refundFee) {
        String orderId = mRefundOrder.getId();
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.REFUND_VERIFY);
        builder.path(orderId);
        builder.param("id", orderId);
        builder.param("refund_fee", refundFee);
        builder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    mPresenter.showToast(R.string.telnevik_order_refund_success);
                    // RESULT_OK together with request code 100 is what makes RefundDetailActivity
                    // reload the detail.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    mPresenter.showToast(response.getMessage());
                }
            }
        });
    }
}
