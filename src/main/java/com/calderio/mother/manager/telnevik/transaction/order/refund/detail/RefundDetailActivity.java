/*
 * Hosts the refund detail screen and serves as presenter for its view. It reads an order id from
 * the intent and fetches the refund order with a GET. The result goes to the view, or the server
 * message is shown on failure. The fetched order is kept so the buyer can be called once the phone
 * permission is granted. When the approval screen, started with request code 100, finishes with
 * RESULT_OK, the order is fetched again so the view reflects the approval.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import app.util.PhoneUtils;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class RefundDetailActivity extends BaseActivity implements RefundDetailContract.Presenter {

    private RefundDetailContract.View2 refundView;

    //request
    private String orderId;

    /**
     * Null until the first successful load; callBuyer reads the buyer phone from it.
     */
    private RefundOrder refundOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_order_refund_detail);

        // Must be read before loadRefundOrder runs, since the request uses it for both path and
        // parameter.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        refundView = new RefundDetailView(this, this);
        loadRefundOrder();
    }

    public void loadRefundOrder() {
        HttpRequest<RefundOrder> request = new HttpRequest<>(ApiUrls.REFUND_DETAIL, RequestMethod.GET, RefundOrder.class);
        // The id goes into the URL path and in as the id parameter, the same pattern as the
        // approval request.
        request.path(orderId)
                .add("id", orderId);

        request(request, new HttpCallback2<RefundOrder>() {
            @Override
            public void onResponse(HttpResponse<RefundOrder> response) {
                if (response.isSuccess()) {
                    // Replaced on every successful load, including the reload after approval, so
                    // later calls see the latest order.
                    refundOrder = response.get();
                    refundView.bindOrder(refundOrder);
                } else {
                    refundView.showError(response.getMessage());
                }
            }
        });

    }


    @Override
    public void callBuyer() {
        AndPermission.with(this)
                .permission(Permission.PHONE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // The call is placed only if the permission check on the granted list
                        // passes.
                        if (AndPermission.hasPermission(RefundDetailActivity.this, grantedPermissions)) {
                            PhoneUtils.callPhone(RefundDetailActivity.this, refundOrder.getBuyerPhone());
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // The denied callback re-checks the permission too and still places the
                        // call if the check passes.
                        if (AndPermission.hasPermission(RefundDetailActivity.this, deniedPermissions)) {
                            PhoneUtils.callPhone(RefundDetailActivity.this, refundOrder.getBuyerPhone());
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload once the approval screen reports success
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadRefundOrder();
        }
    }
}
