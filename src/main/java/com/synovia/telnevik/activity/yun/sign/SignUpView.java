/*
 * Fills the sign-up screen's widgets and forwards user actions to the SignUpCallback given at
 * construction, which getPresenter() returns. showInfo fills the store cover, name, region,
 * address detail and contact from a YunInfo. showAddress replaces the region text after a pick.
 * submit checks that the phone and address detail are non-empty before passing them on.
 */
package com.synovia.telnevik.activity.yun.sign;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.YunInfo;
import com.calderio.mother.manager.R;

import com.app.main.view.activity.sign.BaseSignUpView;
import com.app.main.view.activity.sign.SignUpCallback;
import app.util.KeyboardUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class SignUpView extends BaseSignUpView {
    /**
     * SignUpView_ViewBinding assigns these widget fields and sets them back to null on unbind.
     */
    public EditText mEtActivityPhone;
    public InputLayout mInputActivityPhone;
    public EditText mEtActivityAddressDetail;
    public InputLayout mInputActivityAddressDetail;
    public ImageView mIvStoreCover;
    public TextView mTvStoreName;
    public TextView mTvActivityAddress;

    public SignUpView(Activity activity, SignUpCallback listener) {
        super(activity, listener);
    }

    @Override
    public void showInfo(YunInfo info) {
        // The default failed avatar serves both as the placeholder while the banner loads and as
        // the fallback on error, and animation is turned off.
        DrawableRequestBuilder request = Glide.with(getContext()).load(info.getBanner());
        request.error(R.drawable.default_failed_avatar);
        request.placeholder(R.drawable.default_failed_avatar);
        request.dontAnimate();
        request.into(mIvStoreCover);
        mTvStoreName.setText(info.getShopName());
        mTvActivityAddress.setText(info.getAreaName());
        mEtActivityAddressDetail.setText(info.getAddress());
        // An empty contact leaves the phone field as it is; otherwise the number is prefilled and
        // the cursor moves to its end.
        if (!TextUtils.isEmpty(info.getContact())) {
            mEtActivityPhone.setText(info.getContact());
            mEtActivityPhone.setSelection(mEtActivityPhone.getText().length());
        }
    }

    @Override
    public void showAddress(String address) {
        mTvActivityAddress.setText(address);
    }

    public void selectAddress() {
        getPresenter().onSelectAddress();
    }

    public void submit() {
        String phone = mEtActivityPhone.getText().toString();
        // Validation stops at the first empty field: its layout shows an error and the keyboard
        // opens on it. onSubmit is reached only when both fields are non-empty.
        if (TextUtils.isEmpty(phone)) {
            mInputActivityPhone.setError(getContext().getString(R.string.telnevik_yun_activity_sign_input_phone));
            KeyboardUtil.showKeyboard(mEtActivityPhone);
            return;
        }
        String addressDetail = mEtActivityAddressDetail.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            mInputActivityAddressDetail.setError(getContext().getString(R.string.telnevik_yun_activity_sign_input_addressdetail));
            KeyboardUtil.showKeyboard(mEtActivityAddressDetail);
            return;
        }
        getPresenter().onSubmit(phone, addressDetail);
    }
}
