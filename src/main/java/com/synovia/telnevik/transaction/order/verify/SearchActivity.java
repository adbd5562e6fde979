/*
 * Lets the user enter or scan an order code and opens the verification route for the matching
 * order. SearchView handles the input and buttons and calls back into showAssets to scan, or into
 * showMessage to look a code up. showMessage queries the order, choosing pickup or electronic by
 * code length. It then either forwards the order together with the code, or toasts why it could
 * not.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.StatusBarActivity;
import app.core.store.ui.trade.record.AssetDetailPresenter;
import app.core.store.ui.trade.record.AssetDetailView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

public class SearchActivity extends StatusBarActivity implements AssetDetailView {

    public AssetDetailPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_coupon_verify);

        // The activity passes itself as both the container and the callback view.
        presenter = new SearchView(this, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one showAssets uses for the scan route; loadAssets on SearchView
        // clears the code field.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.loadAssets();
        }
    }

    @Override
    public void showAssets() {
        ARouter.getInstance().build("/telnevik/scan").navigation(this, 1);
        finish();
    }

    /**
     * Example: a 12-character code is sent as type pickup and forwarded with KEY_BOOLEAN false,
     * while a 10-character code is sent as electronic with KEY_BOOLEAN true, so the two length
     * tests must stay in step.
     */
    @Override
    public void showMessage(String message) {
        // 12 位及以上为自提码，否则为电子券码
        HttpClient.get(ApiUrls.ORDER_BY_CODE)
                .param("type", message.length() >= 12 ? "pickup" : "electronic")
                .param("code", message)
                .execute(new HttpCallback<Order>(this) {
                    @Override
                    public void onResponse(HttpResponse<Order, String> response) {
                        if (response.isSuccess()) {
                            Order order = response.getData();

                            Postcard postcard = ARouter.getInstance().build("/telnevik/order/verify");
                            postcard.withParcelable("KEY_ORDER_ENTITY", order);
                            postcard.withBoolean("KEY_BOOLEAN", message.length() < 12);
                            postcard.withString("KEY_STRING", message);
                            postcard.navigation();
                        } else {
                            String msg = response.getMessage();
                            // A 404 replaces the server message with a local not-found text picked
                            // by the same length rule; any other failure shows the server's own
                            // message.
                            if (response.getCode() == 404) {
                                msg = getString(message.length() >= 12 ?
                                        R.string.telnevik_order_material_code_not_found : R.string.telnevik_order_service_code_not_found);
                            }
                            presenter.showToast(msg);
                        }
                    }
                });
    }
}
