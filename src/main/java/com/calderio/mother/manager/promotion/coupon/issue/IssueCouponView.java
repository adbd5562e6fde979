/*
 * Reads the user list typed into the text field and hands it to the presenter when commit is
 * tapped.
 */
package com.calderio.mother.manager.promotion.coupon.issue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;

public class IssueCouponView extends IssueCouponContract.BaseView {
	@BindView(R.id.edt_users)
	EditText mEtUsers;

	public IssueCouponView(Activity activity, IssueCouponContract.Presenter presenter) {
		super(activity, presenter);
	}

	@OnClick({R.id.btn_commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_commit:
				String users = mEtUsers.getText().toString();
				// one user per line becomes a comma-separated list
				users = users.trim().replaceAll("(\n)+", ",");

				getPresenter().issueCoupon(users);
				break;
		}
	}
}
