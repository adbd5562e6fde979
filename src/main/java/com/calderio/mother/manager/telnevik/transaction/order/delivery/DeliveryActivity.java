/*
 * Delivery screen for one order. It reads the order from the intent and gives it to the
 * DeliveryView presenter, which builds the tabs. It also implements submitDelivery, which the
 * presenter calls with the chosen shipping type and a JSON delivery list. The request is a PUT; on
 * success it shows a toast and closes with RESULT_OK, and on failure it shows the server message
 * and keeps the screen open.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.yanzhenjie.nohttp.RequestMethod;

public class DeliveryActivity extends BaseActivity implements DeliveryContract.DeliveryView {

    private Order order;
    private DeliveryContract.DeliveryPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_order_delivery);

        // The caller must pass the order under this key; submitDelivery later reads its order id.
        order = getIntent().getParcelableExtra("KEY_ORDER_ENTITY");

        presenter = new DeliveryView(this, this);
        presenter.setOrder(order);
    }

    @Override
    public void submitDelivery(int shippingType, String arrayDelivery) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.DELIVERY_URL, RequestMethod.PUT);
        request.add("order_id", order.getOrderId())
                .add("shipping_type", shippingType).add("delivery_list", arrayDelivery);
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_delivery_success);
                    // RESULT_OK lets a caller that started this screen for a result know the
                    // submission succeeded.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }
}
