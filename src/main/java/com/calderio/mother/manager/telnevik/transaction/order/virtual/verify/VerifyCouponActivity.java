/*
 * Acts as the presenter of the coupon verification screen, and onCreate builds a VerifyCouponView
 * with this activity as both its host and its presenter. verifyCode posts the entered code with
 * the session's store id. On success it chains into loadOrder with the returned order id, and
 * loadOrder fetches the order detail and passes it to the view. A scan result comes back through
 * onActivityResult, which loads the order directly and skips the verify step. couponView is
 * assigned only in onCreate, and every callback uses it.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.verify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.yanzhenjie.nohttp.RequestMethod;

public class VerifyCouponActivity extends BaseActivity implements VerifyCouponContract.Presenter {

    private VerifyCouponContract.BaseView couponView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_order_coupon_verify);
        couponView = new VerifyCouponView(VerifyCouponActivity.this, VerifyCouponActivity.this);
    }


    @Override
    public void verifyCode(String couponCode) {
        HttpRequest<CouponOrder> request = new HttpRequest<>(ApiUrls.COUPON_VERIFY, RequestMethod.POST, CouponOrder.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("coupon_code", couponCode);

        request(request, new HttpCallback2<CouponOrder>() {
            @Override
            public void onResponse(HttpResponse<CouponOrder> response) {
                if (response.isSuccess()) {
                    CouponOrder order = response.get();
                    // The verify response is used only for its order id; the order that is shown
                    // comes from the second request.
                    loadOrder(order.getOrderId());
                } else {
                    // On failure the order panel is swapped for the error view, and the server
                    // message is shown as well.
                    couponView.showError();
                    couponView.showMessage(response.getMessage());
                }
            }
        }, true);
    }

    public void loadOrder(String orderId) {
        HttpRequest<CouponOrder> request = new HttpRequest<>(ApiUrls.ORDER_DETAIL, RequestMethod.GET,
                CouponOrder.class);
        request.path(orderId).add("id", orderId);

        request(request, new HttpCallback2<CouponOrder>() {
            @Override
            public void onResponse(HttpResponse<CouponOrder> response) {
                if (response.isSuccess()) {
                    CouponOrder order = response.get();
                    couponView.showOrder(order);
                } else {
                    couponView.showMessage(response.getMessage());
                }
            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Request code 10 is the one scanQcode passes to navigation, so only that scan's
            // RESULT_OK carries the KEY_ORDER_ID extra loaded here.
            loadOrder(data.getStringExtra("KEY_ORDER_ID"));
        }
    }
}
