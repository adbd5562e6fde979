/*
 * Hosts the refund-approval screen: it reads the refund order passed in the launching intent,
 * builds the view that displays it, and acts as that view's presenter. When the view asks to
 * submit an amount, it sends a PUT with the order id and fee. On success it shows a toast, returns
 * RESULT_OK to its caller and closes. On failure it shows the server message.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.approval;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.yanzhenjie.nohttp.RequestMethod;

public class ApprovalRefundActivity extends BaseActivity implements ApprovalRefundContract.Presenter {

    private RefundOrder refundOrder;
    private ApprovalRefundContract.View2 refundView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order is kept in a field because both bindOrder here and submitRefund later read it.
        refundOrder = getIntent().getParcelableExtra("KEY_ORDER_ENTITY");
        // The layout must be in place before ApprovalRefundView is built, because its constructor
        // already uses a bound field.
        setContentView(R.layout.mtelnevik_activity_order_refund_approval);
        refundView = new ApprovalRefundView(this, this);
        refundView.bindOrder(refundOrder);
    }

    @Override
    public void submitRefund(int refundPrice) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.REFUND_APPROVAL, RequestMethod.PUT);
        String id = refundOrder.getId();
        // The id goes both into the URL path and in as the id parameter; refund_fee is the integer
        // in hundredths that the view computes.
        request.path(id)
                .add("id",id)
                .add("refund_fee",refundPrice);

        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    refundView.showToast(R.string.telnevik_order_refund_success);
                    // RESULT_OK is what the detail screen checks before it reloads the order.
                    setResult(RESULT_OK);
                    finish();

                } else {
                    refundView.showError(response.getMessage());
                }
            }
        });

    }
}
