/*
 * Shows the screen for editing one existing coupon, whose id comes from the launching intent, and
 * does its server calls. Creating the EditCouponView presenter starts the flow, because its
 * constructor calls loadCoupon back on this activity. A successful GET is stored in coupon and
 * handed to the presenter to fill the form. The presenter then calls updateCoupon with the
 * validated form values, and the PUT closes the screen on success. Goods picked on the goods
 * screen come back through onActivityResult and go to the presenter.
 */
package com.calderio.mother.manager.promotion.coupon.edit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class EditCouponActivity extends BaseActivity implements EditCouponContract.View2 {
	/**
	 * Used twice in each request: as the URL path segment and as the "id" parameter, for both the
	 * load and the update.
	 */
	private String couponId;

	/**
	 * The coupon from the last successful load. updateCoupon reads its isPart flag, so an update
	 * only works after a load has succeeded.
	 */
	private Coupon coupon;

	private EditCouponContract.Presenter presenter;


	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_coupon_edit);
		couponId = getIntent().getStringExtra("KEY_COUPON_ID");
		// The presenter's constructor already calls loadCoupon. The response callback reads the
		// presenter field when the response arrives, not when the request is built.
		presenter = new EditCouponView(this, this);
	}

	@Override
	public void loadCoupon() {
		HttpRequest<Coupon> loadRequest = new HttpRequest<>(ApiUrls.COUPON, RequestMethod.GET, Coupon.class);
		loadRequest.path(couponId)
				.add("id", couponId);

		@SuppressWarnings("unchecked")
		HttpCallback2<Coupon> callback = new HttpCallback2<Coupon>(){
			@Override
			public void onResponse(HttpResponse<Coupon> response) {
				if(response.isSuccess()){
					coupon = response.get();
					presenter.showCoupon(coupon);
				}else {
					presenter.showError(response.getMessage());
				}
			}
		};

		request(loadRequest, callback);
	}

	@Override
	public void updateCoupon(String name, String quality, int limitQuality, long startTime, long endTime, int isPublic, List<CouponGoods> selectedGoods) {
		HttpRequest2 request = new HttpRequest2
				(ApiUrls.COUPON, RequestMethod.PUT);
		request.path(couponId)
				.add("id", couponId)
				.add("name", name)
				.add("quantity", quality)
				.add("everyone_limit_quantity", limitQuality)
				.add("start_time", startTime)
				.add("end_time", endTime)
				.add("is_public", isPublic)
				.add("is_part", coupon.getIsPart());
		// An empty or null list sends no "items" field at all, so goods already on the coupon are
		// never resent here.
		if(selectedGoods != null && !selectedGoods.isEmpty()){
			request.add("items", JSONArray.toJSONString(selectedGoods));
		}

		request(request, new HttpCallback2<String>(){
			@Override
			public void onResponse(HttpResponse<String> response) {
				if(response.isSuccess()){
					presenter.showMessage(R.string.app_coupon_edit_success);
					// RESULT_OK tells the launching screen that the edit was saved before this
					// screen closes.
					setResult(RESULT_OK);
					finish();
				}else {
					presenter.showError(response.getMessage());
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 10 is the request code the presenter passes when it opens the goods picker, so
		// results from other screens are ignored.
		if(requestCode == 10 && resultCode == RESULT_OK
				&& data != null){
			ArrayList<CouponGoods> selectedGoods = data.getParcelableArrayListExtra("KEY_SELECTED_GOODS");
			if(selectedGoods != null){
				presenter.setSelectedGoods(selectedGoods);
			}

		}
	}

}
