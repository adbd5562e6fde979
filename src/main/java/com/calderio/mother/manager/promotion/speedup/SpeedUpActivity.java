/*
 * Acts as the presenter for the speed-up screen. On creation it builds SpeedUpView, shows the
 * refresh spinner and fetches the current speed-up info. The view calls back into loadSpeedInfo
 * and accelerate. Both requests go to the same SPEED_UP URL with the current store's shop_id: a
 * GET reads the info and a POST uses up a chance.
 */
package com.calderio.mother.manager.promotion.speedup;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.SpeedInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * 加速位置
 */
public class SpeedUpActivity extends BaseActivity implements SpeedUpContract.Presenter {


	/**
	 * Despite its name, this field holds the view, and every request result is reported through
	 * it.
	 */
	private SpeedUpContract.BaseView presenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_speedup);

		// The view is created after setContentView, so the views it looks up already exist in the
		// layout.
		presenter = new SpeedUpView(this, this);
		presenter.showRefreshing();

		loadSpeedInfo();
	}


	@Override
	public void loadSpeedInfo() {
		HttpRequest<SpeedInfo> request = new HttpRequest<>(ApiUrls.SPEED_UP, RequestMethod
				.GET, SpeedInfo.class);
		request.add("shop_id", SessionManager.getInstance().getStoreId());

		request(request, new HttpCallback2<SpeedInfo>() {
			@Override
			public void onResponse(HttpResponse<SpeedInfo> response) {
				if (response.isSuccess()) {
					SpeedInfo speedInfo = response.get();
					presenter.showSpeedInfo(speedInfo);
				} else {
					presenter.showError(response.getMessage());
				}
				// hideRefreshing runs after both success and failure, so the spinner always stops
				// once a response arrives.
				presenter.hideRefreshing();
			}
		}, false);
	}

	@Override
	public void accelerate() {
		HttpRequest2 request = new HttpRequest2(ApiUrls.SPEED_UP, RequestMethod.POST);
		request.add("shop_id", SessionManager.getInstance().getStoreId());

		request(request, new HttpCallback2<String>() {
			@Override
			public void onResponse(HttpResponse<String> response) {
				if (response.isSuccess()) {
					presenter.onSpeedUpSuccess();
				} else {
					// onSpeedUpFailed puts the rocket and cloud back before the error is shown. On
					// success the view reloads the info itself.
					presenter.onSpeedUpFailed();
					presenter.showError(response.getMessage());
				}
			}
		}, false);
	}

}
