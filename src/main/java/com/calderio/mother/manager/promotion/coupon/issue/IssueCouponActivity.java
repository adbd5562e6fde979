/*
 * Issues a coupon to a list of users. The coupon id comes from the launching intent,
 * IssueCouponView collects the users, and issueCoupon posts them with the store id. On success it
 * shows a toast and closes; on failure it shows the server message and stays open.
 */
package com.calderio.mother.manager.promotion.coupon.issue;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * 发放优惠券
 */
public class IssueCouponActivity extends BaseActivity implements IssueCouponContract.Presenter {
	private String couponId;
	private IssueCouponContract.BaseView issueView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_coupon_issue);
		couponId = getIntent().getStringExtra("KEY_COUPON_ID");
		issueView = new IssueCouponView(this, this);
	}

	@Override
	public void issueCoupon(String users) {
		HttpRequest2 request = new HttpRequest2(ApiUrls.COUPON_ISSUE, RequestMethod.POST);
		// The coupon id is sent both as a path segment and as the id field.
		request.path(couponId)
				.add("id", couponId)
				.add("user_list", users)
				.add("shop_id", SessionManager.getInstance().getStoreId());
		request(request, new HttpCallback2<String>() {
			@Override
			public void onResponse(HttpResponse<String> response) {
				if (response.isSuccess()) {
					issueView.showToast(R.string.app_coupon_send_success);
					// Finishing only on success lets the user correct the list and submit again
					// after an error.
					finish();
				} else {
					issueView.showError(response.getMessage());
				}
			}
		});
	}
}
