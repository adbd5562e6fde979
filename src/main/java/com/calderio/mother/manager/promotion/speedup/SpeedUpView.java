/*
 * Shows how many speed-up chances are left and when the last one was used, and enables the button
 * only while chances remain. A tap plays the rocket and cloud animation and then asks the
 * presenter to accelerate. Success shows a toast and reloads the info. Both success and failure
 * put the rocket and cloud back in their starting state. Pull-to-refresh also reloads the info.
 */
package com.calderio.mother.manager.promotion.speedup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import app.util.DateUtils;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.promotion.entity.SpeedInfo;

import java.util.Date;

public class SpeedUpView extends SpeedUpContract.BaseView {

	/**
	 * 火箭
	 */
	@BindView(R.id.view_rocket)
	ImageView            mViewRocket;
	/**
	 * 云
	 */
	@BindView(R.id.view_cloud)
	ImageView            mViewCloud;
	@BindView(R.id.refresh_layout)
	DefaultRefreshLayout mRefreshLayout;
	@BindView(R.id.tv_speedup_info)
	TextView             mTvSpeedupInfo;
	@BindView(R.id.btn_speedup)
	Button               mBtnSpeedUp;

	private SpeedInfo speedInfo;
	/**
	 * This count comes from the last showSpeedInfo call and starts at 0, so taps made before any
	 * info has arrived do nothing.
	 */
	private int       surplusChanceNum;

	public SpeedUpView(Activity activity, final SpeedUpContract.Presenter presenter) {
		super(activity, presenter);

		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getPresenter().loadSpeedInfo();
			}
		});
	}

	@OnClick(R.id.btn_speedup)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_speedup:
				// This check backs up the disabled button, so a click is ignored while no chances
				// are left.
				if (surplusChanceNum > 0) {
					// 发射火箭
					mViewRocket.setImageResource(R.drawable.app_rocket_fire);
					// Moving the rocket up by a full screen height over 500ms carries it off the
					// screen from any starting point.
					ObjectAnimator o = ObjectAnimator.ofFloat(mViewRocket, "translationY", 0, -ScreenUtil.screenHeight);
					o.setDuration(500);
					o.start();

					// 启动云
					mViewCloud.setVisibility(View.VISIBLE);
					((AnimationDrawable) mViewCloud.getDrawable()).start();


					// The request is sent while the animation is still playing. The result comes
					// back through onSpeedUpSuccess or onSpeedUpFailed.
					getPresenter().accelerate();
				}
				break;
		}
	}

	@Override
	public void showSpeedInfo(SpeedInfo speedInfo) {
		this.speedInfo = speedInfo;
		surplusChanceNum = this.speedInfo.getSurplusChanceNum();
		// A time of zero or less means there has been no earlier speed-up, so the format without a
		// date is used.
		if (this.speedInfo.getLastAccelerateTime() <= 0) {
			mTvSpeedupInfo.setText(Html.fromHtml(getString(R.string.app_speedup_info_withouttime_format, surplusChanceNum)));

		} else {
			// The time is in seconds and is multiplied by 1000 to get milliseconds for Date. For
			// example, 60 becomes 60000 ms, which is one minute after the epoch.
			mTvSpeedupInfo.setText(Html.fromHtml(getString(R.string.app_speedup_info_format, DateUtils.format(new
					Date(this.speedInfo.getLastAccelerateTime() * 1000), "yyyy-MM-dd HH:mm:ss"), surplusChanceNum)));

		}
		// Zero or negative chances disable the button, and any positive count enables it again
		// after a reload.
		if (surplusChanceNum <= 0) {
			mBtnSpeedUp.setEnabled(false);
		} else {
			mBtnSpeedUp.setEnabled(true);
		}
	}


	@Override
	public void hideRefreshing() {
		mRefreshLayout.setRefreshing(false);
	}

	@Override
	public void showRefreshing() {
		mRefreshLayout.setRefreshing(true);
	}

	/**
	 * 加速成功
	 */
	@Override
	public void onSpeedUpSuccess() {
		showToast(R.string.app_speedup_success);
		// The spinner is shown before the reload, and the presenter's response handler hides it
		// again.
		showRefreshing();
		getPresenter().loadSpeedInfo();
		mViewRocket.setImageResource(R.drawable.app_rocket_default);
		// Setting the offset back to 0 undoes the translation the animator left on the rocket.
		mViewRocket.setTranslationY(0);

		mViewCloud.setImageResource(R.drawable.app_anim_cloud);
		mViewCloud.setVisibility(View.GONE);
	}

	/**
	 * 加速失败
	 */
	@Override
	public void onSpeedUpFailed() {
		mViewRocket.setImageResource(R.drawable.app_rocket_default);
		mViewRocket.setTranslationY(0);

		mViewCloud.setImageResource(R.drawable.app_anim_cloud);
		mViewCloud.setVisibility(View.GONE);

	}
}
