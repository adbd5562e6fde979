/*
 * The add form's view logic. It holds the bound inputs, checks them when the add button is tapped,
 * and routes the area and map taps to the presenter. The checks run in a fixed order and stop at
 * the first failure, so only one error shows at a time. Only when all pass is close called, which
 * in AddZenriDexActivity posts the form. The getters hand the raw field text to the activity for
 * the request.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.base.entity.MMLatLng;
import com.calderio.mother.manager.R;

import d.j.g.f1.zenridex.records.RecordSummaryPresenter;
import d.j.g.f1.zenridex.records.RecordSummaryView;
import app.util.PhoneUtils;

public class AddZenriDexView extends RecordSummaryPresenter {

    /**
     * Filled by AddZenriDexView_ViewBinding and cleared by its unbind.
     */
    public TextInputEditText mEditAddress;
    public TextInputEditText mEditMobilePhone;
    public TextInputEditText mEditShopName;
    public TextView mTvMapSetting;
    public TextView mTvSelectAreaName;
    public TextInputLayout mTextInputLayoutShopName;
    public TextInputLayout mTextInputLayoutAddress;
    public TextInputLayout mTextInputLayoutPhone;

    public AddZenriDexView(Activity activity, RecordSummaryView view) {
        super(activity, view);
    }

    public void showLocation(MMLatLng latLng) {
        // The label is either empty or a fixed "set" string, and the add check reads only this
        // label, so it stands for whether a location was picked.
        mTvMapSetting.setText(latLng == null ? "" : getString(R.string.telnevik_join_store_location_value));
    }

    public void showAreaName(String areaName) {
        // The same label is checked below as proof that an area was picked.
        mTvSelectAreaName.setText(areaName);
    }

    public void onClickViewListener(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Checks run as name, area, address, map, phone. TextUtils.isEmpty only tests for
                // zero length, so a name of only spaces passes.
                if (TextUtils.isEmpty(mEditShopName.getText().toString())) {
                    mEditShopName.setError(getString(R.string.telnevik_self_point_please_input_name));
                    return;
                }
                // The area label is checked directly as a CharSequence; any text set by
                // showAreaName counts.
                if (TextUtils.isEmpty(mTvSelectAreaName.getText())) {
                    showToast(getString(R.string.telnevik_self_point_please_select_area));
                    return;
                }
                if (TextUtils.isEmpty(mEditAddress.getText().toString())) {
                    mEditAddress.setError(getString(R.string.telnevik_self_point_please_input_address));
                    return;
                }
                if (TextUtils.isEmpty(mTvMapSetting.getText().toString())) {
                    showToast(getString(R.string.telnevik_self_point_please_map_setting));
                    return;
                }
                // The phone format is decided by PhoneUtils.isMobile; a failure marks the phone
                // field.
                if (!PhoneUtils.isMobile(mEditMobilePhone.getText().toString())) {
                    mEditMobilePhone.setError(getString(R.string.telnevik_error_user_phone_error));
                    return;
                }

                getPresenter().close();
                break;
            case R.id.layout_select_address:
                // In AddZenriDexActivity, showLoading opens the area picker.
                getPresenter().showLoading();
                break;
            case R.id.layout_select_map:
                // In AddZenriDexActivity, hideLoading opens the map picker.
                getPresenter().hideLoading();
                break;
        }
    }

    /**
     * These return the text untrimmed, so leading and trailing spaces go into the request.
     */
    public String getAddress() {
        return mEditAddress.getText().toString();
    }

    public String getMobile() {
        return mEditMobilePhone.getText().toString();
    }

    public String getShopName() {
        return mEditShopName.getText().toString();
    }
}
