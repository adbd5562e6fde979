/*
 * Binds the add-coupon form. It attaches input filters and live validation to the text fields,
 * exposes setters that AddPresenter calls to fill fields and toggle sections, and turns clicks
 * into calls on getPresenter(). The live watchers only flag values, while onClickView repeats the
 * checks in a fixed order and stops at the first failing field. The constructor needs the widget
 * fields to be set by the time super(activity, view) returns, since it uses them right away.
 */
package com.synovia.telnevik.coupon.add;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.store.promotion.ShopSettingPresenter;
import app.store.promotion.ShopSettingView;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;

/**
 * 添加优惠券的View层
 */

public class AddView extends ShopSettingPresenter {

    public TextView mTvType;
    public InputLayout mInputName;
    public EditText mEdtName;
    public InputLayout mInputCount;
    public EditText mEdtCount;
    public InputLayout mInputOrderAmount;
    public EditText mEdtOrderAmount;
    public InputLayout mInputReduceAmount;
    public EditText mEdtReduceAmount;
    public InputLayout mInputLimit;
    public EditText mEdtLimitCount;
    public TextView mTvTime;
    public TextView mTvDate;
    /**
     * Wraps mEdtTime and shows its day-count errors.
     */
    public InputLayout mInpuTime;
    public EditText mEdtTime;
    /**
     * Date-range row, toggled by setOpenState.
     */
    public View mLayoutTime2;
    /**
     * Day-count row, toggled by setEditable; its visibility also decides whether onClickView
     * validates the days field.
     */
    public View mLayoutTime1;
    public TextView mTvSuperImpose;
    public View mLayoutGoods;
    public TextView mTvGoods;
    /**
     * Its checked state is passed to showShopDetail and sent as is_hided (1 or 0).
     */
    public SwitchCompat mHideSwitch;

    public AddView(Activity activity, ShopSettingView view) {
        super(activity, view);
        mEdtOrderAmount.setFilters(new InputFilter[]{new DecimalInputFilter(4, 1)});
        mEdtReduceAmount.setFilters(new InputFilter[]{new DecimalInputFilter(3, 1)});
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the name clears any error left by a failed submit.
                mInputName.setErrorEnabled(false);
            }
        });
        mEdtCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit first clears the error, then flags only the exact strings "0" or
                // "0.0", so "00" passes this check.
                mInputCount.setErrorEnabled(false);
                String value = editable.toString();
                if (TextUtils.equals("0", value) || TextUtils.equals("0.0", value)) {
                    mInputCount.setError(getString(R.string.telnevik_coupon_count_0));
                }
            }
        });
        mEdtOrderAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputOrderAmount.setErrorEnabled(false);
                String value = editable.toString();
                if (TextUtils.equals("0", value) || TextUtils.equals("0.0", value)) {
                    mInputOrderAmount.setError(getString(R.string.telnevik_coupon_order_amount_0));
                }
            }
        });
        mEdtReduceAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputReduceAmount.setErrorEnabled(false);
                String value = editable.toString();
                if (TextUtils.equals("0", value) || TextUtils.equals("0.0", value)) {
                    mInputReduceAmount.setError(getString(R.string.telnevik_coupon_reduce_amount_0));
                }
            }
        });
        mEdtLimitCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputLimit.setErrorEnabled(false);
                String value = editable.toString();
                if (TextUtils.equals("0", value) || TextUtils.equals("0.0", value)) {
                    mInputLimit.setError(getString(R.string.telnevik_coupon_count_limit_0));
                }
            }
        });
        mEdtTime.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field returns early, so an error shown earlier stays until a new
                // value is entered.
                String value = editable.toString();
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                // Parses the text as an int: "400" exceeds the 365 limit, "0" is too few, and
                // anything from 1 to 365 clears the error.
                int valueint = Integer.parseInt(value);
                if (valueint > 365) {
                    mInpuTime.setError(getString(R.string.telnevik_coupon_valid_time_many));
                } else if (valueint == 0) {
                    mInpuTime.setError(getString(R.string.telnevik_coupon_valid_time_less));
                } else {
                    mInpuTime.setErrorEnabled(false);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_coupon_add, menu);
    }

    @Override
    public void setEditable(boolean isEditable) {
        // Shows or hides the day-count row.
        mLayoutTime1.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShopName(String value) {
        // Fills the coupon count field; AddPresenter passes coupon.getNum() here.
        mEdtCount.setText(value);
    }

    @Override
    public void setVisible(boolean isVisible) {
        mLayoutGoods.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContactPhone(String value) {
        // Sets the expiry-mode label.
        mTvDate.setText(value);
    }

    @Override
    public void setDescription(String value) {
        mTvType.setText(value);
    }

    @Override
    public void setAddress(String value) {
        // Sets the goods-selection label.
        mTvGoods.setText(value);
    }

    @Override
    public void setRegion(String value) {
        // Fills the limit field.
        mEdtLimitCount.setText(value);
    }

    @Override
    public void setTag(String value) {
        // Shows the chosen date range text.
        mTvTime.setText(value);
    }

    @Override
    public void setDetailAddress(String value) {
        // Fills the coupon name field.
        mEdtName.setText(value);
    }

    @Override
    public void setOpenState(boolean isOpen) {
        // Shows or hides the date-range row.
        mLayoutTime2.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLogo(String value) {
        // Fills the order amount field with the formatted meetMoney.
        mEdtOrderAmount.setText(value);
    }

    @Override
    public void setContactName(String value) {
        // Fills the days field with expireDay.
        mEdtTime.setText(value);
    }

    @Override
    public void setRemark(String value) {
        // Sets the superposition label.
        mTvSuperImpose.setText(value);
    }

    @Override
    public void setBusinessHours(String value) {
        // Fills the reduce amount field with the formatted subMoney.
        mEdtReduceAmount.setText(value);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The note menu item reopens the usage note through showEmpty; other items are ignored.
        switch (item.getItemId()) {
            case R.id.menu_action_note:
                getPresenter().showEmpty();
                break;
        }
    }

    /**
     * Routes clicks: the type, valid-date, goods, date-range and superposition rows open their
     * pickers through getPresenter(), and the submit button validates before calling
     * showShopDetail.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.layout_type:
                getPresenter().type();
                break;
            case R.id.btn_submit:
                // Validation runs top to bottom; each failure shows an error on that field, opens
                // the keyboard on it in most cases, and breaks out so no request is made.
                String couponName = mEdtName.getText().toString();
                if (TextUtils.isEmpty(couponName)) {
                    mInputName.setError(getString(R.string.telnevik_coupon_name_hint));
                    showKeyboard(mEdtName);
                    break;
                }
                String couponCount = mEdtCount.getText().toString();
                if (TextUtils.isEmpty(couponCount)) {
                    mInputCount.setError(getString(R.string.telnevik_coupon_count_tip));
                    showKeyboard(mEdtCount);
                    break;
                }
                if (TextUtils.equals("0", couponCount) || TextUtils.equals("0.0", couponCount)) {
                    mInputCount.setError(getString(R.string.telnevik_coupon_count_0));
                    showKeyboard(mEdtCount);
                    break;
                }
                String orderAmount = mEdtOrderAmount.getText().toString();
                if (TextUtils.isEmpty(orderAmount)) {
                    mInputOrderAmount.setError(getString(R.string.telnevik_coupon_order_amount_tip));
                    showKeyboard(mEdtOrderAmount);
                    break;
                }
                if (TextUtils.equals("0", orderAmount) || TextUtils.equals("0.0", orderAmount)) {
                    mInputOrderAmount.setError(getString(R.string.telnevik_coupon_order_amount_0));
                    showKeyboard(mEdtOrderAmount);
                    break;
                }
                String reduceAmount = mEdtReduceAmount.getText().toString();
                if (TextUtils.isEmpty(reduceAmount)) {
                    mInputReduceAmount.setError(getString(R.string.telnevik_coupon_reduce_amount_tip));
                    showKeyboard(mEdtReduceAmount);
                    break;
                }
                if (TextUtils.equals("0", reduceAmount) || TextUtils.equals("0.0", reduceAmount)) {
                    mInputReduceAmount.setError(getString(R.string.telnevik_coupon_reduce_amount_0));
                    showKeyboard(mEdtReduceAmount);
                    break;
                }
                // Amounts are compared in cents, so an order amount of "100" with a reduce amount
                // of "100.5" fails here, while equal amounts pass.
                long orderCents = NumberUtil.parseCents(orderAmount);
                long reduceCents = NumberUtil.parseCents(reduceAmount);
                if (reduceCents > orderCents) {
                    mInputReduceAmount.setError(getString(R.string.telnevik_coupon_reduce_amount_many));
                    showKeyboard(mEdtReduceAmount);
                    break;
                }
                String limitCount = mEdtLimitCount.getText().toString();
                if (TextUtils.isEmpty(limitCount)) {
                    mInputLimit.setError(getString(R.string.telnevik_coupon_count_limit_null));
                    showKeyboard(mEdtLimitCount);
                    break;
                }
                // Only the exact string "0" is rejected here, unlike the count and amount checks,
                // which also reject "0.0".
                if ("0".equals(limitCount)) {
                    mInputLimit.setError(getString(R.string.telnevik_coupon_count_limit_0));
                    showKeyboard(mEdtLimitCount);
                    break;
                }
                // The limit may not exceed the count: count "10" with limit "20" fails, and this
                // check does not open the keyboard.
                int limit = Integer.parseInt(limitCount);
                int count = Integer.parseInt(couponCount);
                if (limit > count) {
                    mInputLimit.setError(getString(R.string.telnevik_coupon_count_limit_tip));
                    break;
                }
                String time = mEdtTime.getText().toString();
                // Days are checked only when the day-count row is visible, and an empty field
                // becomes "0" and fails as too few. With the row hidden, the raw text, possibly
                // empty, is passed on.
                if (mLayoutTime1.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(time)) {
                        time = "0";
                    }
                    int days = Integer.parseInt(time);
                    if (days > 365) {
                        mInpuTime.setError(getString(R.string.telnevik_coupon_valid_time_many));
                        showKeyboard(mEdtTime);
                        break;
                    } else if (days == 0) {
                        mInpuTime.setError(getString(R.string.telnevik_coupon_valid_time_less));
                        showKeyboard(mEdtTime);
                        break;
                    }
                }
                // All text values go to showShopDetail as entered, with the hide switch state as
                // the final argument.
                getPresenter().showShopDetail(couponName, couponCount, orderAmount, reduceAmount, limitCount, time, mHideSwitch.isChecked());
                break;
            case R.id.layout_valid_date:
                getPresenter().showError();
                break;
            case R.id.layout_type_goods:
                getPresenter().showLoading();
                break;
            case R.id.layout_time_2:
                getPresenter().showSaveSuccess();
                break;
            case R.id.layout_superimpose:
                getPresenter().hideLoading();
                break;
        }
    }
}
