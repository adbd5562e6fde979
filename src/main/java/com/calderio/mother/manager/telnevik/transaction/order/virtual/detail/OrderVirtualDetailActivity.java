/*
 * Loads one coupon order by its id and shows it, acting as presenter for OrderVirtualDetailView.
 * onCreate sets the layout, reads the order id from the intent, builds the view with this activity
 * as its presenter, and starts the detail request. A successful response is stored in order and
 * passed to the view; otherwise the view shows the response message. callCustomer asks for phone
 * permission and dials the stored order's buyer phone, so it depends on that request having
 * succeeded.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.detail;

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
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class OrderVirtualDetailActivity extends BaseActivity implements OrderVirtualDetailContract.Presenter {

    /**
     * Holds the OrderVirtualDetailView created in onCreate, and order data and errors are pushed
     * to it.
     */
    private OrderVirtualDetailContract.BaseView presenter;
    private String orderId;
    /**
     * Set only when the detail request succeeds; callCustomer reads the buyer phone from it.
     */
    private CouponOrder order;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mtelnevik_activity_order_coupon_detail);

        // getStringExtra returns null when the extra is absent, and that value goes into the
        // request unchanged.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

        presenter = new OrderVirtualDetailView(this, this);

        loadOrderDetail();
    }

    public void loadOrderDetail() {
        HttpRequest<CouponOrder> request = new HttpRequest<>(ApiUrls.ORDER_DETAIL, RequestMethod.GET, CouponOrder.class);
        // The order id is given both through path and as the id parameter.
        request.path(orderId).add("id", orderId);

        request(request, new HttpCallback2<CouponOrder>() {
            @Override
            public void onResponse(HttpResponse<CouponOrder> response) {
                if (response.isSuccess()) {
                    order = response.get();
                    presenter.showOrder(order);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        }, true);
    }

    @Override
    public void callCustomer() {
        AndPermission.with(this)
                .permission(Permission.PHONE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // Both callbacks check that the permissions are actually held before
                        // dialling, so onFailed still places the call when that check passes.
                        if (AndPermission.hasPermission(OrderVirtualDetailActivity.this, grantedPermissions)) {
                            PhoneUtils.callPhone(OrderVirtualDetailActivity.this, order.getBuyerPhone());
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> grantedPermissions) {
                        if (AndPermission.hasPermission(OrderVirtualDetailActivity.this, grantedPermissions)) {
                            PhoneUtils.callPhone(OrderVirtualDetailActivity.this, order.getBuyerPhone());
                        }
                    }
                })
                .start();
    }
}
