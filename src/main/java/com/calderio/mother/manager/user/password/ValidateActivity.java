/*
 * Runs the first step of password reset: ValidateView hands it an account, and sendValidateCode
 * asks the server to send a reset code to it. On success the reset screen opens with the account
 * in its extras, and this screen closes. On failure the server's message appears as an error under
 * the account field.
 */
package com.calderio.mother.manager.user.password;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Purpose：忘记密码之输入账号页面.
 */
public class ValidateActivity extends BaseActivity implements PasswordContract.ValidateCallback {

	private PasswordContract.ValidateViewBase validateView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_pwd_validate);

		validateView = new ValidateView(this, this);
	}

	@Override
	public void sendValidateCode(final String account) {
		// 获取验证码
		String url = ApiUrls.URL_SEND_CODE;
		HttpRequest2 request = new HttpRequest2(url, RequestMethod.POST);
		request.add("mobile", account);
		request.add("operation", "resetPassword");
		request(request, new HttpCallback2<String>() {
			@Override
			public void onResponse(HttpResponse<String> result) {
				if (result.isSuccess()) {
					validateView.showToast(R.string.app_validate_code_send);
					ARouter.getInstance().build("/app/user/password/reset")
							.withString("KEY_INPUT_ACCOUNT", account)
							.navigation();
					// Closing here means Back from the reset screen skips this step.
					finish();
				} else {
					validateView.showAccountError(result.getMessage());
				}
			}
		});
	}

}
