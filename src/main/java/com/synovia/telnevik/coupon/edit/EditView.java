/*
 * Binds the coupon edit screen's widgets to the setters that EditPresenter calls, with each
 * generic setter name writing one specific widget, and turns clicks into presenter calls. The
 * widget fields are assigned by EditView_ViewBinding, and onClickView validates the count entry
 * before anything is submitted.
 */
package com.synovia.telnevik.coupon.edit;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.store.promotion.SettingSwitchPresenter;
import app.store.promotion.SettingSwitchView;
import widget.listener.SimpleTextWatcher;
import com.calderio.mother.manager.R;

public class EditView extends SettingSwitchPresenter {

    public TextView mTvName;
    public TextView mTvType;
    public View mLayoutGoods;
    public TextView mTvSuperImpose;
    public InputLayout mInputCount;
    public EditText mEdtCount;
    public TextView mTvOrderAmount;
    public TextView mTvReduceAmount;
    public TextView mTvLimitCount;
    public TextView mTvDate;
    public View mLayoutTime1;
    public View mLayoutTime2;
    public TextView mTvTimeLength;
    public TextView mTvTime;
    public SwitchCompat mHideSwitch;

    /**
     * The widget fields must already be set when super returns, or mEdtCount throws
     * NullPointerException here.
     */
    public EditView(Activity rootView, SettingSwitchView presenter) {
        super(rootView, presenter);

        mEdtCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the count clears the error left by a failed submit, so it does not
                // linger while the user corrects the value.
                mInputCount.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void setAction(String text) {
        mTvType.setText(text);
    }

    @Override
    public void setUnit(String text) {
        mTvName.setText(text);
    }

    /**
     * Toggles the day-count row; setChecked toggles the date-range row, and EditPresenter always
     * sets the two opposite to each other.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mLayoutTime1.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExtra(String text) {
        mTvTime.setText(text);
    }

    @Override
    public void setHint(String text) {
        mTvDate.setText(text);
    }

    @Override
    public void setIcon(String text) {
        mTvOrderAmount.setText(text);
    }

    @Override
    public void setLabel(String text) {
        mTvReduceAmount.setText(text);
    }

    @Override
    public void setNote(String text) {
        mTvSuperImpose.setText(text);
    }

    @Override
    public void setSubtitle(String text) {
        mTvTimeLength.setText(text);
    }

    @Override
    public void setTitle(String text) {
        mEdtCount.setText(text);
    }

    @Override
    public void setValue(String text) {
        mTvLimitCount.setText(text);
    }

    @Override
    public void setVisible(boolean visible) {
        mLayoutGoods.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChecked(boolean checked) {
        mLayoutTime2.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the hide switch's checked state, not its enabled state; onClickView reads that state
     * back as the hidden flag on submit.
     */
    @Override
    public void setSwitchEnabled(boolean checked) {
        mHideSwitch.setChecked(checked);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            // The goods row asks the presenter to open the goods picker.
            case R.id.layout_type_goods:
                getPresenter().showLoading();
                break;
            case R.id.btn_submit:
                // Submit checks run in order: an empty count shows the required tip, then a count
                // below the coupon's current count shows the stock error, and only a count passing
                // both is sent with the hide switch's state.
                String editNum = mEdtCount.getText().toString();
                if (TextUtils.isEmpty(editNum)) {
                    mInputCount.setError(getString(R.string.telnevik_coupon_count_tip));
                    showKeyboard(mEdtCount);
                } else if (getPresenter().isSwitchOn(editNum)) {
                    mInputCount.setError(getString(R.string.telnevik_coupon_count_illegal_stock));
                    showKeyboard(mEdtCount);
                } else {
                    getPresenter().setSwitchState(editNum, mHideSwitch.isChecked());
                }
                break;
        }
    }
}
