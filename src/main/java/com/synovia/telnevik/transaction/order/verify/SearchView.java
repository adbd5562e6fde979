/*
 * Wires the coupon-code field and the scan and verify buttons. Typing enables verify once the text
 * reaches 10 characters. Clicks are sent to getPresenter() as a scan request or a code lookup, and
 * loadAssets clears the field.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calderio.mother.manager.R;

import app.core.store.ui.trade.record.AssetDetailPresenter;
import app.core.store.ui.trade.record.AssetDetailView;
import widget.listener.SimpleTextWatcher;

public class SearchView extends AssetDetailPresenter {

    public EditText mEdtCouponNum;
    public Button mBtnVerify;

    /**
     * mEdtCouponNum must already be bound when super returns, since it is dereferenced right
     * after.
     */
    public SearchView(Activity container, AssetDetailView view) {
        super(container, view);

        mEdtCouponNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                mBtnVerify.setEnabled(value.length() >= 10);
            }
        });
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_qcode:
                getPresenter().showAssets();
                break;

            case R.id.btn_verify:
                // Trimming happens only here: text of ten spaces enables the button, then trims to
                // empty and is ignored.
                String code = mEdtCouponNum.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    getPresenter().showMessage(code);
                }
                break;
        }
    }

    @Override
    public void loadAssets() {
        mEdtCouponNum.setText(null);
    }
}
