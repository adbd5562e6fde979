/*
 * Shows one coupon and acts on it: verifying it by POST, then refreshing the coupon, the
 * customer's baby count and assets, and opening related screens by ARouter route. The VerifyView
 * built in onCreate calls back into the CustomerView2 methods here. Order matters: coupon is
 * injected after the view exists and before it is shown, and showAssetDetail branches on
 * babyCount, which only loadBabyCount sets.
 */
package com.synovia.telnevik.coupon.verify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.scan.ScanActivity;
import com.synovia.telnevik.store.entity.CustomerAssest;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.store.promotion.CustomerPresenter;
import app.store.promotion.CustomerView2;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

public class VerifyPresenter extends StatusBarActivity implements CustomerView2 {

    @Autowired(name = "KEY_OBJECT")
    public Coupon coupon;
    @Autowired(name = "KEY_INTEGER")
    public int sourceType;

    /**
     * Set only by a successful loadBabyCount reply.
     */
    private Integer babyCount;

    private CustomerPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_verify);
        view = new VerifyView(this, this);
        // Must run before coupon is read on the next lines, since the field is empty until
        // injected.
        ARouter.getInstance().inject(this);
        view.showCoupon(coupon);
        int status = coupon.getStatus();
        int useStatus = coupon.getUseStatus();
        // Warnings are shown only for sourceType 1: status -10 gives the invalid message,
        // otherwise useStatus 2 gives the used message; the screen stays open either way.
        if (sourceType == 1) {
            if (status == -10) {
                view.showToast(R.string.telnevik_coupon_verify_coupon_invalid);
            } else if (useStatus == 2) {
                view.showToast(R.string.telnevik_coupon_verify_coupon_used);
            }
        }
    }

    @Override
    public void showCustomerList() {
        //查询用户资产
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/assets");
        // Opens the assets route for the coupon's user.
        postcard.withString("KEY_STRING", coupon.getUserId());
        postcard.navigation();
    }

    @Override
    public void showCustomerEmpty() {
        //核销优惠券
        HttpClient.post(ApiUrls.COUPON_VERIFY).tag(coupon.getUserCouponId())
                .param("id", coupon.getUserCouponId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_order_verify_succeed);
                            view.loadCustomer();

                            // Three independent requests follow, so their replies can arrive and
                            // redraw in any order.
                            fetchCouponByCode();
                            loadBabyCount();
                            loadCustomerAssets();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Looks the coupon up by code to show its updated state; the coupon field itself is not
     * replaced, so later navigation still uses the injected ids.
     */
    private void fetchCouponByCode() {
        HttpClient.get(ApiUrls.COUPON_BY_CODE).tag(coupon.getCode())
                .param("code", coupon.getCode())
                .execute(new HttpCallback<Coupon>(this) {
                    @Override
                    public void onResponse(HttpResponse<Coupon, String> response) {
                        if (response.isSuccess()) {
                            view.showCoupon(response.getData());
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    public void loadCustomerAssets() {
        if (coupon == null) return;
        HttpClient.get(ApiUrls.CUSTOMER_ASSETS).param("user_id", coupon.getUserId())
                .execute(new HttpCallback2<CustomerAssest>(this) {
                    @Override
                    public void onResponse(HttpResponse<CustomerAssest, String> response) {
                        if (response.isSuccess()) {
                            CustomerAssest assets = response.getData();
                            view.showAssets(assets);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    public void loadBabyCount() {
        if (coupon == null) return;
        HttpClient.get(ApiUrls.BABY_COUNT).param("user_ids", coupon.getUserId())
                .execute(new HttpCallback2<Integer>(this) {

                    @Override
                    public void onResponse(HttpResponse<Integer, String> response) {
                        if (response.isSuccess()) {
                            babyCount = response.getData();
                            view.showTabIndex(babyCount);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showCustomerError() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/assets");
        postcard.withString("KEY_STRING", coupon.getUserId());
        // Same route as showCustomerList, with KEY_INTEGER 1 added.
        postcard.withInt("KEY_INTEGER", 1);
        postcard.navigation();
    }

    @Override
    public void showAssetDetail() {
        if (coupon == null) return;
        // With a count of 0 the add-baby screen opens, otherwise the customer detail screen; both
        // close this activity.
        if (babyCount == 0) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/customer/baby/add");
            postcard.withString("KEY_CUSTOMER_ID", coupon.getUserId());
            postcard.navigation();
            finish();
        } else {
            Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list/detail");
            postcard.withString("KEY_CUSTOMER_ID", coupon.getUserId());
            postcard.navigation();
            finish();
        }
    }

    @Override
    public void showCouponDetail() {
        Intent intent = new Intent(this, ScanActivity.class);
        // Together with CLEAR_TOP this returns to an existing ScanActivity in the task, closing
        // the activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/goods/list");
        // Uses getCouponId, unlike verification, which uses getUserCouponId.
        postcard.withString("KEY_STRING", coupon.getCouponId());
        postcard.navigation();
    }
}
