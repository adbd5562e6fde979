/*
 * Runs the ship-order screen for one order. onCreate reads the order id and address from the
 * launching intent, builds a DeliveryView that shows the address, and starts loadFreight.
 * loadFreight fetches the store's freight settings, turns them into the list of courier companies
 * and preselects the first; the view reads that list back through getLogisticsComList when its
 * picker opens. When the user confirms, the view calls submitDelivery, which posts the shipment
 * and closes the screen with RESULT_OK once the server accepts it.
 */
package com.calderio.mother.manager.order.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.Freight;
import com.calderio.mother.manager.order.entity.LogisticsCom;
import com.calderio.mother.manager.order.entity.OrderAddress;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;

public class DeliveryActivity extends BaseActivity implements DeliveryContract.DeliveryHost {

    private OrderAddress orderAddress;

    private String orderId;

    private DeliveryContract.BaseDeliveryView deliveryView;

    /**
     * Null until loadFreight gets a successful reply; afterwards it holds only the companies whose
     * code has a name in the freight JSON.
     */
    private ArrayList<LogisticsCom> logisticsComList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_delivery);

        Intent intent = getIntent();

        orderAddress = intent.getParcelableExtra("KEY_ORDER_ADDRESS");
        orderId = intent.getStringExtra("KEY_ORDER_ID");

        deliveryView = new DeliveryView(this, this);

        if (orderAddress != null) {
            deliveryView.showOrderAddress(orderAddress);
        }

        loadFreight();
    }

    @Override
    public void submitDelivery(int deliveryMode, String logisticsCode, String logisticsName, String logisticsNumber) {

        // orderId goes into both the URL path and the id field; shipping_type is the mode
        // DeliveryView derives from the checked option, and for modes other than express the three
        // logistics fields arrive as empty strings.
        HttpRequest2 request = new HttpRequest2(ApiUrls.ORDER_DELIVERY, RequestMethod.POST);
        request.path(orderId).add("id", orderId).add("shipping_type", deliveryMode).add("logistics_code", logisticsCode).add("logistics_name", logisticsName).add("logistics_number", logisticsNumber);

        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    deliveryView.showToast(R.string.app_delivery_way_delivery_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    deliveryView.showError(response.getMessage());
                }
            }
        });
    }

    public void loadFreight() {
        HttpRequest<Freight> request = new HttpRequest<>(ApiUrls.STORE_FREIGHT, RequestMethod.GET, Freight.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback2<Freight>() {

            @Override
            public void onResponse(HttpResponse<Freight> response) {
                if(response.isSuccess()){
                    Freight freight = response.get();

                    String json = freight.getDeliveryCompanyJson();
                    // company codes; the JSON maps each code to the company name
                    String[] array = TextUtils.isEmpty(freight.getDeliveryCompany()) ? new String[0] : freight.getDeliveryCompany().split(",");

                    // A null parse result becomes an empty object, so each code is then skipped
                    // instead of failing; the empty-string check above likewise yields no codes
                    // rather than one blank code.
                    JSONObject object = JSONObject.parseObject(json);
                    if (object == null) {
                        object = new JSONObject();
                    }

                    logisticsComList = new ArrayList<>();
                    // For example codes "a,b" with JSON {"a":"Name A"} give one entry (a, Name A);
                    // b is dropped because it has no name.
                    for (int i = 0; i < array.length; i++) {
                        String com = object.getString(array[i]);
                        if(!TextUtils.isEmpty(com)){
                            logisticsComList.add(new LogisticsCom(array[i], com));
                        }
                    }

                    freight.setLogisticsComList(logisticsComList);

                    // Preselecting the first company lets an express order be confirmed without
                    // opening the picker; with no companies nothing is preselected.
                    if (logisticsComList!=null && !logisticsComList.isEmpty()) {
                        deliveryView.showSelectedCompany(logisticsComList.get(0));
                    }
                }
            }
        });
    }

    /**
     * Null before loadFreight succeeds; DeliveryView then does not open the picker.
     */
    @Override
    public ArrayList<LogisticsCom> getLogisticsComList() {
        return logisticsComList;
    }
}
