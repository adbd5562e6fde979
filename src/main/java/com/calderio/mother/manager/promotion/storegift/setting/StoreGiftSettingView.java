/*
 * Builds the store gift settings form. Three switches each enable one option: mjj with a threshold
 * and a decrease amount, mjz with a threshold and a discount rate, and gift with a name. The
 * constructor filters the amount fields and hooks the toolbar save item. bindPromotion fills the
 * form from stored values, while saveSettings validates each enabled option and then hands
 * normalized strings to the view's submitSettings. Any failed check shows a warning and sends
 * nothing.
 */
package com.calderio.mother.manager.promotion.storegift.setting;

import android.app.Activity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.promotion.entity.Promotion;

public class StoreGiftSettingView extends StoreGiftSettingContract.Presenter {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.switch_mjj)
    SwitchCompat mSwitchMjj;
    @BindView(R.id.switch_mjz)
    SwitchCompat mSwitchMjz;
    @BindView(R.id.switch_gift)
    SwitchCompat mSwitchGift;

    @BindView(R.id.et_mjj_amount)
    EditText mEtMjjAmount;
    @BindView(R.id.et_mjj_decrease_amount)
    EditText mEtMjjDecreaseAmount;
    @BindView(R.id.et_mjz_amount)
    EditText mEtMjzAmount;
    @BindView(R.id.et_mjz_discount_amount)
    EditText mEtMjzDiscountAmount;
    @BindView(R.id.et_giftname)
    EditText mEtGiftName;

    public StoreGiftSettingView(Activity context, StoreGiftSettingContract.View2 view) {
        super(context, view);
        // These fields are used right after super(context, view), so they must already be bound
        // when it returns; otherwise this line throws on a null field.
        mEtMjjAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        mEtMjjDecreaseAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        mEtMjzAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        mEtMjzDiscountAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        setupToolbar();
    }

    @Override
    public void bindPromotion(Promotion promotion) {
        // Stored values are divided by 100.0 for display, so 1250 shows as "12.5" and 1200 as
        // "12.0". The text fields of a disabled option are left untouched.
        if (promotion.getIsMjj() == 0) {
            mSwitchMjj.setChecked(false);
        } else {
            mSwitchMjj.setChecked(true);
            mEtMjjAmount.setText(String.valueOf(promotion.getMjjAmount() / 100.0));
            mEtMjjDecreaseAmount.setText(String.valueOf(promotion.getDecreaseAmount() / 100.0));
        }

        if (promotion.getIsMjz() == 0) {
            mSwitchMjz.setChecked(false);
        } else {
            mSwitchMjz.setChecked(true);
            mEtMjzAmount.setText(String.valueOf(promotion.getMjzAmount() / 100.0));
            mEtMjzDiscountAmount.setText(String.valueOf(promotion.getDiscountRate() / 100.0));
        }

        if (promotion.getIsGift() == 0) {
            mSwitchGift.setChecked(false);
        } else {
            mSwitchGift.setChecked(true);
            mEtGiftName.setText(promotion.getGiftName());
        }
    }

    private void setupToolbar() {
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_storepromotion_setting:
                        saveSettings();
                        break;
                }
                // Returning true for every item reports each menu click as handled, including ids
                // other than the save item.
                return true;
            }
        });
    }

    /**
     * Inflate menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_storegift_setting, menu);
    }

    /**
     * Save settings on menu save click
     */
    private void saveSettings() {
        int mIsMjjValue;// 0:无，1:有
        String mMjjAmount = mEtMjjAmount.getText().toString().trim();//满减策略
        String mMjjDecreaseAmount = mEtMjjDecreaseAmount.getText().toString().trim();//减去金额

        int mIsMjzValue;
        String mMjzAmount = mEtMjzAmount.getText().toString().trim();//满折策略
        String mMjzRecuceAmount = mEtMjzDiscountAmount.getText().toString().trim();//折扣率

        int mIsGiftValue;
        String mGiftName = mEtGiftName.getText().toString().trim();//赠品名称

        float mjjAmountF;
        float mMjjDecreaseAmountF;

        float mMjzAmountF;
        float mMjzRecuceAmountF;

        // The empty check runs before parsing, so a blank field produces a warning instead of
        // Float.valueOf throwing on an empty string.
        if (mSwitchMjj.isChecked()) {//判断是否开启满减策略
            if (TextUtils.isEmpty(mMjjAmount) || TextUtils.isEmpty(mMjjDecreaseAmount)) {
                showWarning(R.string.app_storegift_setting_mjj_empty);
                return;
            }
            mjjAmountF = Float.valueOf(mMjjAmount);
            mMjjDecreaseAmountF = Float.valueOf(mMjjDecreaseAmount);

            // Both values must stay below 100000: 99999.99 passes, while 100000 triggers the
            // money-limit warning.
            if (mjjAmountF >= 100000f || mMjjDecreaseAmountF >= 100000f) {
                showWarning(R.string.app_storegift_setting_money_limit);
                return;
            }

            mIsMjjValue = 1;
        } else {
            mIsMjjValue = 0;
            mjjAmountF = 0;
            // A disabled option submits zeros, so submitSettings always receives numeric strings
            // such as "0.0".
            mMjjDecreaseAmountF = 0;
        }

        if (mSwitchMjz.isChecked()) {//判断是否开启满折策略
            if (TextUtils.isEmpty(mMjzAmount) || TextUtils.isEmpty(mMjzRecuceAmount)) {
                showWarning(R.string.app_storegift_setting_mjz_empty);
                return;
            }
            mMjzAmountF = Float.valueOf(mMjzAmount);
            mMjzRecuceAmountF = Float.valueOf(mMjzRecuceAmount);

            // Only the threshold gets the money limit; the rate has its own range check below.
            if (mMjzAmountF >= 100000f) {
                showWarning(R.string.app_storegift_setting_money_limit);
                return;
            }

            // The rate must lie strictly between 0 and 10: 8.5 passes, while both 0 and 10 trigger
            // the warning.
            if (mMjzRecuceAmountF >= 10 || mMjzRecuceAmountF <= 0) {
                showWarning(R.string.app_storegift_setting_mjz_betwwen_zero_to_ten);
                return;
            }

            mIsMjzValue = 1;
        } else {
            mIsMjzValue = 0;
            mMjzAmountF = 0;
            mMjzRecuceAmountF = 0;
        }

        if (mSwitchGift.isChecked()) {//判断是否开启赠品策略
            // The name was trimmed earlier, so a name of only spaces counts as empty here.
            if (TextUtils.isEmpty(mGiftName)) {
                showWarning(R.string.app_storegift_setting_gift_empty);
                return;
            }
            mIsGiftValue = 1;
        } else {
            mIsGiftValue = 0;
        }

        // Amounts are sent as String.valueOf(float), so input "12.50" goes out as "12.5" and "12"
        // as "12.0". The trimmed gift name is passed even when the gift switch is off.
        getView().submitSettings(mIsMjjValue, String.valueOf(mjjAmountF), String.valueOf(mMjjDecreaseAmountF),
                mIsMjzValue, String.valueOf(mMjzAmountF), String.valueOf(mMjzRecuceAmountF),
                mIsGiftValue, mGiftName);
    }

}
