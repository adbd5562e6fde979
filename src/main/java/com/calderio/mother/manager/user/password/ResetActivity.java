/*
 * Runs the second step of password reset. It reads the account passed in the launching intent,
 * shows a highlighted tip naming it, and lets ResetView call back to resend the code or to submit
 * the code plus a new password. A successful resend disables the send button and starts a
 * 60-second ResendTimer, whose ticks relabel that button until it is enabled again. A successful
 * reset returns RESULT_OK and closes. The timer is cancelled on destroy so its ticks stop touching
 * the view.
 */
package com.calderio.mother.manager.user.password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.SpannableString;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import app.util.ColorUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Locale;

/**
 * Purpose：重置密码页面.
 */
public class ResetActivity extends BaseActivity implements PasswordContract.ResetCallback {

	private PasswordContract.ResetViewBase resetView;

	private ResendTimer resendTimer;
	private String mAccount;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_pwd_reset);

		resetView = new ResetView(this, this);

		// mAccount is kept for both requests; ValidateActivity puts it under this same key.
		mAccount = getIntent().getStringExtra("KEY_INPUT_ACCOUNT");
		String tip = getString(R.string.app_validate_send_code_tip);
		tip = String.format(Locale.getDefault(), tip, mAccount);
		// Index 8 through the end of the formatted tip is passed as the range to colour.
		SpannableString spannableString = ColorUtil.colorSpan(tip, 8, tip.length(), ColorUtil.getColor(this, R.color.fontColorMarked));
		resetView.showSendTip(spannableString);

	}

	@Override
	public void sendResetCode() {
		String url = ApiUrls.URL_SEND_CODE;
		HttpRequest2 request = new HttpRequest2(url, RequestMethod.POST);
		request.add("mobile", mAccount);
		request.add("operation", "resetPassword");
		request(request, new HttpCallback2<String>() {
			@Override
			public void onResponse(HttpResponse<String> result) {
				if (result.isSuccess()) {
					resetView.showToast(R.string.app_validate_code_send);
					// The button stays disabled until the countdown finishes.
					resetView.setSendCodeEnabled(false);
					startCountdown();
				} else {
					resetView.showToast(result.getMessage());
				}
			}
		});
	}

	@Override
	public void resetPassword(String code, String pwd) {
		String url = ApiUrls.URL_RESET_PASSWORD;
		HttpRequest2 request = new HttpRequest2(url, RequestMethod.PUT);
		request.add("mobile", mAccount);
		request.add("code", code);
		request.add("password", pwd);

		request(request, new HttpCallback2<String>() {
			@Override
			public void onResponse(HttpResponse<String> result) {
				if (result.isSuccess()) {
					resetView.showToast(R.string.app_reset_pwd_succeed_tip);
					setResult(RESULT_OK);
					finish();
				} else {
					String errMsg = result.getMessage();
					resetView.showToast(errMsg);
				}
			}
		});
	}

	private void startCountdown() {
		// Cancelling first means a second successful send restarts the countdown instead of
		// running two timers on the same button.
		cancelCountdown();
		resendTimer = new ResendTimer(60 * 1000, 1000);
		resendTimer.start();
	}

	private void cancelCountdown() {
		if (resendTimer != null) {
			resendTimer.cancel();
			resendTimer = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// cancelCountdown does nothing when no timer was ever started.
		cancelCountdown();
	}

	private class ResendTimer extends CountDownTimer {

		public ResendTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, so 59500 ms left shows as 59.
			long timeUntil = millisUntilFinished / 1000;
			String countdown = getString(R.string.app_validate_countdown_tip, timeUntil);
			resetView.setSendButtonText(countdown);
		}

		@Override
		public void onFinish() {
			// Enables the same button that setSendCodeEnabled(false) disabled after the send.
			resetView.setSendButtonText(getString(R.string.app_validate_resend));
			resetView.setResendEnabled(true);
		}
	}
}
