/*
 * Refund detail screen: it reads the refund id from the intent, creates a RefundDetailView that
 * calls back into it, and loads the refund with a GET. Agreeing sends a PUT from here and reloads
 * the details on success, while refusing goes through the action screen, whose RESULT_OK under
 * request code 10 also triggers a reload, so the view redraws from fresh server data after a
 * change.
 */
package com.calderio.mother.manager.order.refund.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.RefundOrder;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * 退款详情页
 */
public class RefundDetailActivity extends BaseActivity
        implements RefundDetailContract.DetailListener {

    private String refundId;
    private RefundDetailContract.DetailView presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_refund_detail);

        refundId = getIntent().getStringExtra("KEY_REFUND_ID");
        presenter = new RefundDetailView(this, this);

        loadDetail();
    }

    /**
     * 加载退款详情
     */
    public void loadDetail() {
        HttpRequest<RefundOrder> request = new HttpRequest<>(ApiUrls.REFUND_DETAIL, RequestMethod.GET, RefundOrder.class);
        request.path(refundId)
                .add("id", refundId);
        request(request, new HttpCallback2<RefundOrder>() {
            @Override
            public void onResponse(HttpResponse<RefundOrder> response) {
                if (response.isSuccess()) {
                    RefundOrder refundOrder = response.get();
                    // The id from the intent overwrites the one in the response body, so the
                    // refund number shown and the id passed on to the history and refuse screens
                    // match the requested one.
                    refundOrder.setId(refundId);
                    presenter.showOrder(refundOrder);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void submitAgreeRefund() {
        // Unlike the action screen's agree request, this one sends no description.
        HttpRequest2 request = new HttpRequest2(ApiUrls.AGREE_REFUND, RequestMethod.PUT);
        request.path(refundId)
                .add("id", refundId);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    presenter.showMessage(R.string.app_order_agree_refund_success);
                    loadDetail();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code RefundDetailView uses when opening the refuse screen; other
        // results and cancellations leave the screen as it is.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {//拒绝退款
            loadDetail();
        }
    }
}
