/*
 * Runs the change-password screen for a signed-in user: it inflates the layout, hands the form to
 * ModifyView, and takes back the checked old and new passwords through submitNewPassword. That
 * method sends them in a PUT request. On success it reports RESULT_OK to the caller and closes; on
 * failure it shows the server's message and leaves the form open.
 */
package com.calderio.mother.manager.user.password;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import app.util.KeyboardUtil;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Purpose：修改密码页面.
 */
public class ModifyActivity extends BaseActivity implements PasswordContract.ModifyCallback {

	private PasswordContract.ModifyViewBase modifyView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_pwd_modify);

		modifyView = new ModifyView(this, this);

		// The login check runs after the view is built, so the not-logged-in toast can go through
		// it. The screen then closes at once.
		if (!AppCache.getInstance().isLogin()) {
			modifyView.showToast(R.string.app_not_login);
			finish();
		}
	}

	@Override
	public void submitNewPassword(String oldPwd, String newPwd) {
		// The keyboard is dismissed before the request starts, whatever the outcome turns out to
		// be.
		KeyboardUtil.hideKeyboard(this);

		HttpRequest2 request = new HttpRequest2(ApiUrls.URL_MODIFY_PASSWORD, RequestMethod.PUT);
		request.add("old_password", oldPwd);
		request.add("new_password", newPwd);

		request(request, new HttpCallback2<String>() {
			@Override
			public void onResponse(HttpResponse<String> result) {
				// On success the caller receives RESULT_OK. On failure the message from the
				// response is toasted and the user can edit and retry.
				if (result.isSuccess()) {
					modifyView.showToast(R.string.app_modify_pwd_succeed_tip);
					setResult(RESULT_OK);
					finish();
				} else {
					String errMsg = result.getMessage();
					modifyView.showToast(errMsg);
				}
			}
		});
	}

}
