/*
 * Checks a virtual coupon code for the current store and, if it is valid, marks it used and shows
 * the resulting order. Control runs through a chain of three requests. verifyCouponCode asks the
 * server whether the code is valid. A "true" body leads to consumeCoupon, which sends a PUT, and
 * the returned order's id feeds loadOrderDetails, whose result goes to the view. Any failure stops
 * the chain and is reported to the view. Both the check and the consume call take the store id
 * from the session.
 */
package com.calderio.mother.manager.order.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.Order;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

public class VirtualCouponVerifyActivity extends BaseActivity implements VirtualCouponVerifyContract.Presenter {

    private VirtualCouponVerifyContract.BaseView couponView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_virtualcoupon_verify);

        couponView = new VirtualCouponVerifyView(this, this);
    }

    /**
     * The order id goes both into the URL path and into the "id" parameter.
     */
    public void loadOrderDetails(String orderId) {
        HttpRequest<OrderDetails> request = new HttpRequest<>(ApiUrls.ORDER_DETAILS, RequestMethod.GET, OrderDetails.class);
        request.path(orderId).add("id", orderId);
        request(request, new HttpCallback2<OrderDetails>() {
            @Override
            public void onResponse(HttpResponse<OrderDetails> response) {
                if (response.isSuccess()) {
                    OrderDetails details = response.get();
                    couponView.showOrderDetails(details);
                } else {
                    couponView.showFailure(response.getMessage());
                }
            }
        });
    }

    @Override
    public void verifyCouponCode(final String couponCode) {
        // The response body is read as a plain string, matching the HttpCallback2<String> below.
        HttpRequest2 verifyRequest = new HttpRequest2(ApiUrls.VERIFY_COUPON, RequestMethod.GET);
        verifyRequest.add("shop_id", SessionManager.getInstance().getStoreId()).add("coupon_code", couponCode);
        request(verifyRequest, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    final String result = response.get();
                    // Only the exact body "true" counts as valid; "false", an empty body or null
                    // all take the invalid branch.
                    if ("true".equals(result)) {
                        consumeCoupon(couponCode);
                    } else {
                        couponView.showError();
                        couponView.showMessage(R.string.app_coupon_verify_invalid);
                    }
                } else {
                    // A failed request is shown the same way as an invalid code: the order panel
                    // is hidden and a fixed message is used instead of the server's message.
                    couponView.showError();
                    couponView.showMessage(R.string.app_coupon_verify_invalid);
                }
            }
        });
    }

    public void consumeCoupon(String couponCode) {
        HttpRequest<Order> request = new HttpRequest<>(ApiUrls.USE_COUPON, RequestMethod.PUT, Order.class);
        // This call sends the same shop_id and coupon_code as the check, but with PUT. The code is
        // consumed only here, after the check has passed.
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("coupon_code", couponCode);
        request(request, new HttpCallback2<Order>() {
            @Override
            public void onResponse(HttpResponse<Order> response) {
                if (response.isSuccess()) {
                    Order order = response.get();
                    // The consume response only supplies the order id, so the full details come
                    // from a second GET.
                    loadOrderDetails(order.getOrderId());
                } else {
                    // Here the server message is shown without calling showError, so the panel's
                    // visibility is left as it was.
                    couponView.showFailure(response.getMessage());
                }
            }
        });
    }
}
