/*
 * Hosts the price change screen. It reads the order from the KEY_ORDER_DETAILS extra and builds
 * ModifyPriceView as its presenter, with itself as the view. When the presenter calls modifyPrice,
 * it sends a PUT request. On success it shows a message, returns RESULT_OK and finishes; on
 * failure it shows the server's message.
 */
package com.calderio.mother.manager.order.price;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.yanzhenjie.nohttp.RequestMethod;

public class ModifyPriceActivity extends BaseActivity implements ModifyPriceContract.ModifyPriceContractView {

	private OrderDetails orderDetails;
	private ModifyPriceContract.ModifyPricePresenter presenter;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_modifyprice);
		orderDetails = getIntent().getParcelableExtra("KEY_ORDER_DETAILS");
		presenter = new ModifyPriceView(this, this);
		// This fills the screen's views, so it must run after setContentView.
		presenter.setOrderDetails(orderDetails);
	}

	@Override
	public void modifyPrice(int freeExpressFee,int priceModify) {

		HttpRequest2 request = new HttpRequest2(ApiUrls.MODIFY_ORDER_PRICE, RequestMethod.PUT);
		// The order id goes both into the URL path and into the "id" parameter.
		request.path(orderDetails.getId());
		request.add("id", orderDetails.getId());
		// freeExpressFee is 1 or 0; priceModify is in cents and negative for a discount.
		request.add("free_postage", freeExpressFee);
		request.add("adjust_price", priceModify);
		request(request, new HttpCallback2<String>() {
			@Override
			public void onResponse(HttpResponse<String> response) {
				if(response.isSuccess()){
					presenter.showMessage(R.string.app_modify_price_modify_success);
					setResult(Activity.RESULT_OK);
					finish();
				}else {
					presenter.showError(response.getMessage());
				}
			}
		});
	}

}
