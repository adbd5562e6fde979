/*
 * Presents and edits one pick-up point record. showZenriDex fills the area, address, name and
 * mobile views from a ZenriDex, and text watchers copy later edits in the three input fields back
 * into that same object. The view fields are set by EditZenriDexView_ViewBinding, which also sends
 * clicks on the address, map, save and delete views to onClickViewListener. Saving checks the
 * on-screen values in a fixed order before calling the presenter, and delete first asks for
 * confirmation in a dialog.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.base.entity.MMLatLng;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;
import d.j.g.f1.zenridex.records.RecordDetailPresenter;
import d.j.g.f1.zenridex.records.RecordDetailView;
import app.util.PhoneUtils;
import widget.listener.SimpleTextWatcher;

/**
 * 编辑自提点
 *
 */
public class EditZenriDexView extends RecordDetailPresenter {

    public TextView mTvSelectAreaName;
    public TextInputEditText mEditAddress;
    public TextView mTvMapSetting;
    public TextInputEditText mEditMobilePhone;
    public TextInputEditText mEditShopName;
    /**
     * The record being edited, held by reference: the watchers' setter calls change the very
     * object passed to showZenriDex, not a copy of it.
     */
    public ZenriDex zenriDex;

    /**
     * Edit screen for a pick-up point. Each watcher writes its field's text straight into
     * zenriDex, so showZenriDex must run before any text change. The views must already be bound
     * when super returns, or the listener calls fail.
     */
    public EditZenriDexView(Activity activity, RecordDetailView view) {
        super(activity, view);
        mEditMobilePhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // toString turns the text into a String, so zenriDex does not keep the live
                // Editable that the field goes on changing.
                zenriDex.setMobile(s.toString());
            }
        });
        mEditShopName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                zenriDex.setName(s.toString());
            }
        });
        mEditAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                zenriDex.setAddress(s.toString());
            }
        });
    }

    public void showZenriDex(ZenriDex zenriDex) {
        // Assigned before the setText calls below because each setText fires a watcher that writes
        // into this.zenriDex; the watchers then write the same values back.
        this.zenriDex = zenriDex;
        // The area view has no watcher, so a later setAreaName changes only this label and never
        // the record's area name.
        mTvSelectAreaName.setText(zenriDex.getAreaName());
        mEditAddress.setText(zenriDex.getAddress());
        mEditShopName.setText(zenriDex.getName());
        mEditMobilePhone.setText(zenriDex.getMobile());
        // The map label gets the same fixed string whatever the record holds, so a freshly shown
        // record always passes the map check when saving.
        mTvMapSetting.setText(getString(R.string.telnevik_join_store_location_value));
    }

    public void showMapLocation(MMLatLng latLng) {
        // A null point clears the label, and an empty label is what makes save stop with the
        // map-setting toast. Any non-null point shows the fixed location text, not its
        // coordinates.
        mTvMapSetting.setText(latLng != null ? getString(R.string.telnevik_join_store_location_value) : "");
    }

    public void setAreaName(String area) {
        mTvSelectAreaName.setText(area);
    }

    public String getAddress() {
        // Reads the live field text rather than zenriDex. Once the watcher has run, the two hold
        // the same value.
        return mEditAddress.getText().toString();
    }

    public String getMobile() {
        return mEditMobilePhone.getText().toString();
    }

    public String getShopName() {
        return mEditShopName.getText().toString();
    }

    public void onClickViewListener(View v) {
        switch (v.getId()) {
            case R.id.layout_select_address:    //选择省市区
                getPresenter().showLoading();
                break;
            case R.id.layout_map_settting:      //地图定位
                getPresenter().hideLoading();
                break;
            case R.id.btn_delete:               //删除自提点
                // The presenter is called only from the positive button. The cancel handler does
                // nothing itself.
                AlertDialog.newBuilder(getContext()).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_self_point_delete_tips)
                        .setPositiveButton(R.string.confirm, (dialog, position) -> {
                            getPresenter().showEmpty();
                        }).setNegativeButton(R.string.cancel, (dialog, position) -> {
                        }).show();
                break;
            case R.id.btn_save:                 //保存自提点
                // Checks run in this order and stop at the first failure, so only one error shows
                // at a time: name, area, address, map label, then mobile. They read the views, not
                // zenriDex.
                if (TextUtils.isEmpty(mEditShopName.getText().toString())) {
                    mEditShopName.setError(getString(R.string.telnevik_self_point_please_input_name));
                    return;
                } else if (TextUtils.isEmpty(mTvSelectAreaName.getText())) {
                    showToast(getString(R.string.telnevik_self_point_please_select_area));
                    return;
                } else if (TextUtils.isEmpty(mEditAddress.getText().toString())) {
                    mEditAddress.setError(getString(R.string.telnevik_self_point_please_input_address));
                    return;
                } else if (TextUtils.isEmpty(mTvMapSetting.getText().toString())) {
                    showToast(getString(R.string.telnevik_self_point_please_map_setting));
                    return;
                } else if (!PhoneUtils.isMobile(mEditMobilePhone.getText().toString())) {
                    mEditMobilePhone.setError(getString(R.string.telnevik_error_user_phone_error));
                    return;
                }

                // Reached only when all five checks pass.
                getPresenter().refreshList();
                break;
        }
    }
}
