/*
 * Shows one order opened by code, lets the user verify it, then follow up on the buyer. onCreate
 * fills the route fields, builds VerifyView and hands it the order through confirmOrder for
 * electronic codes or cancelOrder for pickup codes. showLoading posts the verification and, on
 * success, refreshes the order, the buyer's order count and assets. The other callbacks route to
 * customer, detail or scan screens, and customerCount from loadCustomerCount decides where
 * showEmpty goes.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.StatusBarActivity;
import app.core.store.ui.trade.record.CustomerOrderPresenter;
import app.core.store.ui.trade.record.CustomerOrderView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.scan.ScanActivity;
import com.synovia.telnevik.store.entity.CustomerAssest;
import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.util.PhoneUtils;

public class VerifyActivity extends StatusBarActivity implements CustomerOrderView {

    /**
     * Set by route injection; it must be non-null, as onCreate reads its status directly.
     */
    public Order order;
    /**
     * True for electronic codes; it picks the request type and which presenter method shows the
     * order.
     */
    public boolean electronic;
    public String code;
    /**
     * Only 1 enables the already-verified toasts in onCreate; it stays 0 unless the route sets
     * KEY_INTEGER.
     */
    public int sourceType;

    public CustomerOrderPresenter view;
    /**
     * Null until loadCustomerCount succeeds; showEmpty does nothing while it is null.
     */
    public Integer customerCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_verify);

        // Injection must come before VerifyView is built and before the branch below, both of
        // which read the injected fields.
        ARouter.getInstance().inject(this);

        view = new VerifyView(this, this);

        if (electronic) {
            view.confirmOrder(order, code);

            // 券已核验
            if (order.getStatus() == 110 && sourceType == 1) {
                view.showToast(R.string.telnevik_order_verify_coupon_used);
            }
        } else {
            view.cancelOrder(order, code);

            // 物料已核验
            if (order.getPickupStatus() == 1 && sourceType == 1) {
                view.showToast(R.string.telnevik_order_verify_used);
            }
        }
    }

    @Override
    public void showNoMore() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/assets");
        postcard.withString("KEY_STRING", order.getBuyerId());
        postcard.navigation();
    }

    @Override
    public void showLoading() {
        // type mirrors SearchActivity's choice: electronic is true only for codes under 12
        // characters, so a 12-character code is posted as pickup.
        HttpClient.post(ApiUrls.VERIFY_ORDER)
                .param("type", electronic ? "electronic" : "pickup")
                .param("code", code)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_order_verify_succeed);
                            // On success the screen refreshes in three parts, each issuing its own
                            // request with its own callback.
                            view.reload();
                            fetchOrder();
                            loadCustomerCount();
                            loadCustomerAssets();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/assets");
        postcard.withString("KEY_STRING", order.getBuyerId());
        // Same route as showNoMore, but with KEY_INTEGER set to 1.
        postcard.withInt("KEY_INTEGER", 1);
        postcard.navigation();
    }

    @Override
    public void showError() {
        // With no ZenriDex attached, nothing is dialled.
        if (order.getZenriDex() != null) {
            // 拨打自提门店电话
            PhoneUtils.callPhone(this, order.getZenriDex().getMobile());
        }
    }

    @Override
    public void showSuccess() {
        // The detail route is chosen by the electronic flag from the route.
        if (electronic) {
            // 跳转到订单详情页 - 电子服务类订单详情
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/coupon/detail");
            postcard.withString("KEY_ORDER_ID", order.getOrderId());
            postcard.navigation();
        } else {
            // 跳转到订单详情页 - 实物类订单详情
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
            postcard.withString("KEY_ORDER_ID", order.getOrderId());
            postcard.navigation();
        }
    }

    @Override
    public void showEmpty() {
        // Nothing happens until loadCustomerCount has stored a value.
        if (customerCount == null) {
            return;
        }
        // Example: a count of 0 opens the add-baby screen and 3 opens the customer detail; both
        // paths then close this screen.
        if (customerCount == 0) {
            // 跳转到添加宝宝
            Postcard postcard = ARouter.getInstance().build("/telnevik/customer/baby/add");
            postcard.withString("KEY_CUSTOMER_ID", order.getBuyerId());
            postcard.navigation();

            finish();
        } else {
            Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list/detail");
            postcard.withString("KEY_CUSTOMER_ID", order.getBuyerId());
            postcard.navigation();

            finish();
        }
    }

    @Override
    public void showContent() {
        Intent intent = new Intent(this, ScanActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, an existing ScanActivity in the task is brought back and
        // the screens above it are removed, instead of a new scan screen being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Reloads the order by the same type and code and passes it to VerifyView; the order field is
     * not replaced, so showNoMore, showSuccess and showEmpty keep using the order from the route.
     */
    public final void fetchOrder() {
        // 重新查询订单
        HttpClient.get(ApiUrls.ORDER_BY_CODE)
                .param("type", electronic ? "electronic" : "pickup")
                .param("code", code)
                .execute(new HttpCallback<Order>(this) {
                    @Override
                    public void onResponse(HttpResponse<Order, String> response) {
                        if (response.isSuccess()) {
                            Order fetchedOrder = response.getData();
                            if (electronic) {
                                view.confirmOrder(fetchedOrder, code);
                            } else {
                                view.cancelOrder(fetchedOrder, code);
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    public void loadCustomerAssets() {
        // Skips the request when no order was injected, since the buyer id comes from it.
        if (order == null) {
            return;
        }
        HttpClient.get(ApiUrls.CUSTOMER_ASSETS)
                .param("user_id", order.getBuyerId())
                .execute(new HttpCallback2<CustomerAssest>(this) {
                    @Override
                    public void onResponse(HttpResponse<CustomerAssest, String> response) {
                        if (response.isSuccess()) {
                            CustomerAssest data = response.getData();
                            view.showAssets(data);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    public void loadCustomerCount() {
        if (order == null) {
            return;
        }
        // Sends the single buyer id as user_ids; the returned count is stored for showEmpty before
        // VerifyView is told.
        HttpClient.get(ApiUrls.CUSTOMER_ORDER_COUNT)
                .param("user_ids", order.getBuyerId())
                .execute(new HttpCallback2<Integer>(this) {
                    @Override
                    public void onResponse(HttpResponse<Integer, String> response) {
                        if (response.isSuccess()) {
                            customerCount = response.getData();
                            view.selectStatus(customerCount);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }
}
