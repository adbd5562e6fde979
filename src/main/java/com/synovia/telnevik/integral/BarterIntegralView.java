/*
 * Draws the integral exchange screen and checks the phone input before handing it to the activity.
 * exchangeGoods fills in the goods and disables submit for goods already received. requestExchange
 * and requestGoodsDetail show and reuse a saved phone. onClickView sends the old-phone taps and
 * the submit tap to the activity.
 */
package com.synovia.telnevik.integral;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.telnevik.integral.entity.GoodsIntegral;
import com.calderio.mother.manager.R;

import app.telnevik.integral.GoodsIntegralPresenter;
import app.telnevik.integral.GoodsIntegralView;
import app.util.PhoneUtils;

public class BarterIntegralView extends GoodsIntegralPresenter {

    public TextView mTvGoodsName;

    public TextView mTvGoodsIntegral;

    public EditText mEdtPhone;

    public View mLayoutPhoneOld;

    public TextView mTvPhoneOld;

    public Button mBtnSubmit;

    public BarterIntegralView(Activity activity, GoodsIntegralView view) {
        super(activity, view);
    }

    @Override
    public void exchangeGoods(GoodsIntegral goods) {
        mTvGoodsName.setText(goods.getGoodsName());
        mTvGoodsIntegral.setText(goods.getIntegral());
        // For goods already received, the button shows the converted label and is disabled, so no
        // second exchange can be started.
        if (goods.isReceived()) {
            mBtnSubmit.setText(R.string.telnevik_integral_converted);
            mBtnSubmit.setEnabled(false);
        }

        // Focuses the phone field, so the user can type the number straight away.
        showKeyboard(mEdtPhone);
    }

    @Override
    public void requestExchange(String showPhone) {
        // The old-phone row appears only when the activity has a saved phone.
        mTvPhoneOld.setText(showPhone);
        mLayoutPhoneOld.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestGoodsDetail(String savePhone) {
        mEdtPhone.setText(savePhone);
        // Moves the cursor to the end of the filled-in number.
        if (!TextUtils.isEmpty(savePhone)) mEdtPhone.setSelection(savePhone.length());
    }

    public void onClickView(View view) {
        int id = view.getId();
        // The old-phone button and its row both fill the phone field with the saved number.
        if (id == R.id.btn_old_phone || id == R.id.layout_phone_old) {
            getPresenter().showGoodsList();

        } else if (id == R.id.btn_submit) {
            String phone = mEdtPhone.getText().toString();
            // Checks run in order: an empty field, then a number PhoneUtils rejects. Either one
            // shows a toast and refocuses the field without contacting the server.
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.telnevik_integral_integral_phone);
                showKeyboard(mEdtPhone);

            } else if (!PhoneUtils.isMobile(phone)) {
                showToast(R.string.telnevik_error_user_phone_error);
                showKeyboard(mEdtPhone);

            } else {
                // Only a number that passes both checks reaches showMessage and its account
                // lookup.
                hideKeyboard();
                getPresenter().showMessage(phone);
            }
        }
    }
}
