/*
 * Screen that verifies a freebie gift code and then sends the operator on to customer pages.
 * onCreate has ARouter fill mCode, mGift and mVerifyMode from the Intent, builds a VerifyView over
 * this activity and shows the gift. Click handlers in VerifyView call back into this class through
 * the CustomerAssetView methods. A successful verification refreshes the gift, the baby count and
 * the customer's asset totals, and each result is handed to mView. mBabyNum is set only in
 * loadBabyNum's callback, and showAssetError reads it to choose between adding a baby and opening
 * the customer detail page.
 */
package com.synovia.telnevik.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.scan.ScanActivity;
import com.synovia.telnevik.store.entity.CustomerAssest;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.gift.list.CustomerAssetPresenter;
import app.gift.list.CustomerAssetView;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;

public class VerifyPresenter extends StatusBarActivity implements CustomerAssetView {

    /**
     * Built in onCreate. Every network callback and the first display go through it, so it must
     * exist before any request method runs.
     */
    public CustomerAssetPresenter mView;

    /**
     * Baby count from the last successful loadBabyNum response; it stays null until that response
     * arrives.
     */
    public Integer mBabyNum;

    /**
     * Code being verified; it is sent as the code parameter to both the verify request and the
     * detail request.
     */
    @Autowired(name = "KEY_STRING")
    public String mCode;
    @Autowired(name = "KEY_ORDER_ENTITY")
    public Gift mGift;
    /**
     * Only the value 1 triggers the expired or used toasts in onCreate.
     */
    @Autowired(name = "KEY_INTEGER")
    public int mVerifyMode;

    /**
     * Posts the code to the verify endpoint with type freebie. On success it toasts, switches the
     * view to its result state, then starts three independent requests whose responses may arrive
     * in any order. On failure it only toasts the server message.
     */
    @Override
    public void showAssetLoading() {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.VERIFY_CODE);
        request.param("type", "freebie");
        request.param("code", mCode);
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    mView.showToast(R.string.telnevik_order_verify_succeed);
                    mView.showEmptyView();
                    // Fetches the gift again so the view redraws with the state the server now
                    // reports.
                    reloadGift();
                    loadBabyNum();
                    loadCustomerAssets();
                } else {
                    mView.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Opens the customer assets route for the gift's user with KEY_INTEGER 1; refreshAssets opens
     * the same route without that extra.
     */
    @Override
    public void showAssetEmpty() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/assets");
        postcard.withString("KEY_STRING", mGift.getUserId());
        postcard.withInt("KEY_INTEGER", 1);
        postcard.navigation();
    }

    /**
     * Picks the route from the last loaded baby count: zero leads to adding a baby, and any other
     * count leads to the customer detail page. The screen finishes after either navigation.
     */
    @Override
    public void showAssetError() {
        if (mGift == null) {
            return;
        }
        if (mBabyNum == 0) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/customer/baby/add");
            postcard.withString("KEY_CUSTOMER_ID", mGift.getUserId());
            postcard.navigation();
            finish();
        } else {
            Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list/detail");
            postcard.withString("KEY_CUSTOMER_ID", mGift.getUserId());
            postcard.navigation();
            finish();
        }
    }

    @Override
    public void showAssetContent() {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing ScanActivity in the task and drops
        // the activities above it, instead of stacking a new scanner; this screen then closes.
        Intent intent = new Intent(this, ScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Fetches the detail for mCode and passes it to mView.showGift. mGift itself is not replaced,
     * so later routing still uses the user id from the Intent's gift.
     */
    public final void reloadGift() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.CODE_DETAIL);
        request.param("type", "freebie");
        request.param("code", mCode);
        request.execute(new HttpCallback<Gift>(this) {
            @Override
            public void onResponse(HttpResponse<Gift, String> response) {
                if (response.isSuccess()) {
                    mView.showGift(response.getData());
                } else {
                    mView.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Requests the asset totals of the gift's user and hands them to mView.showAsset. Returns
     * without a request when no gift was passed in.
     */
    public void loadCustomerAssets() {
        if (mGift == null) {
            return;
        }
        GetRequest.Builder request = HttpClient.get(ApiUrls.CUSTOMER_ASSETS);
        request.param("user_id", mGift.getUserId());
        request.execute(new HttpCallback2<CustomerAssest>(this) {
            @Override
            public void onResponse(HttpResponse<CustomerAssest, String> response) {
                if (response.isSuccess()) {
                    CustomerAssest assest = response.getData();
                    mView.showAsset(assest);
                } else {
                    mView.showToast(response.getMessage());
                }
            }
        });
    }

    public void loadBabyNum() {
        if (mGift == null) {
            return;
        }
        GetRequest.Builder request = HttpClient.get(ApiUrls.CUSTOMER_BABY_COUNT);
        // The count endpoint takes user_ids; one user id is sent here.
        request.param("user_ids", mGift.getUserId());
        request.execute(new HttpCallback2<Integer>(this) {
            @Override
            public void onResponse(HttpResponse<Integer, String> response) {
                if (response.isSuccess()) {
                    // Stored before it is displayed, so a later tap on the baby button routes on
                    // this count.
                    mBabyNum = response.getData();

                    mView.showCount(mBabyNum);
                } else {
                    mView.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Opens the customer assets route for the gift's user without the KEY_INTEGER extra.
     */
    @Override
    public void refreshAssets() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/assets");
        postcard.withString("KEY_STRING", mGift.getUserId());
        postcard.navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_gift_verify);

        // Must run before mGift and mVerifyMode are read below; until then those fields hold no
        // Intent values.
        ARouter.getInstance().inject(this);

        // This activity is passed both as the host and as the CustomerAssetView whose methods the
        // view's click handlers call.
        mView = new VerifyView(this, this);
        mView.showGift(mGift);

        // In mode 1 an expired gift is reported first. The used message appears only for an
        // unexpired gift with isCheck 1. Other modes show no toast.
        if (mVerifyMode == 1) {
            int isExpired = mGift.getIsExpired();
            int isCheck = mGift.getIsCheck();
            if (isExpired == 1) {
                mView.showToast(R.string.telnevik_gift_expired);
            } else if (isCheck == 1) {
                mView.showToast(R.string.telnevik_gift_verify_used);
            }
        }
    }
}
