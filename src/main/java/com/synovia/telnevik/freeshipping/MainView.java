/*
 * Holds the free-shipping form's widgets and applies the calls it receives as widget changes. It
 * also turns clicks back into calls on getPresenter(). showShipping paints a whole FreeShipping at
 * once, the small setters update single rows as pickers pick values, and setEnabled locks the
 * form. dispatchAction routes each clickable row by its id. The submit button either validates and
 * passes name and amount on, or asks for cancellation, depending on getShippingStatus.
 */
package com.synovia.telnevik.freeshipping;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.freeshipping.entity.FreeShipping;
import com.calderio.mother.manager.R;

import app.store.freeshipping.FreeShippingPresenter;
import app.store.freeshipping.FreeShippingView;

import app.util.DateUtils;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;

/**
 * 优惠活动-管理页面-视图
 */

public class MainView extends FreeShippingPresenter {
    public AppCompatEditText mEtName;

    public AppCompatEditText mEtRuleAmount;

    public TextView mTvTimeType;

    public View mViewTimeTypeRoot;

    public TextView mTvTimeDuration;

    public View mTimeDurationRoot;

    public TextView mTvOverLap;

    public View mViewOverLapRoot;

    public TextView mTvGoodsLimitType;

    public View mViewGoodsLimitRoot;

    public TextView mTvGoods;

    public View mViewGoodsRoot;

    public AppCompatButton mBtnSubmit;

    public MainView(Activity activity, FreeShippingView view) {
        super(activity, view);
        // mEtRuleAmount must already be set when the super constructor returns, or this call
        // throws.
        mEtRuleAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    public void showShipping(FreeShipping shipping) {
        mEtName.setText(shipping.getName());
        // The meet money is stored in hundredths. Dividing by 100.0 keeps the fraction, so 1250
        // becomes 12.5, which is then formatted to two decimals.
        mEtRuleAmount.setText(NumberUtil.formatDecimal(shipping.getMeetMoney() / 100.0, 2));
        // 开启时间
        switch (shipping.getExpireType()) {
            case 1://时间段
                mTvTimeType.setText(R.string.telnevik_freeshipping_start_time_type2);
                mTimeDurationRoot.setVisibility(View.VISIBLE);
                // Seconds are multiplied by 1000 to get the milliseconds that DateUtils.format
                // takes.
                String startStr = DateUtils.format(shipping.getStartTime() * 1000, "yyyy.MM.dd");
                String endStr = DateUtils.format(shipping.getEndTime() * 1000, "yyyy.MM.dd");
                String desc = startStr + '-' + endStr;
                mTvTimeDuration.setText(desc);
                break;
            case 2://永久有效
                mTimeDurationRoot.setVisibility(View.GONE);
                mTvTimeType.setText(R.string.telnevik_freeshipping_start_time_type1);
                break;
        }

        // 是否可以重叠领取
        if (shipping.getIsSuperposition() == 0) {
            mTvOverLap.setText(R.string.telnevik_freeshipping_canoverlap_type_no);
        } else {
            mTvOverLap.setText(R.string.telnevik_freeshipping_canoverlap_type_yes);
        }
        // 适用类型
        switch (shipping.getType()) {
            case 1://全场包邮
                mTvGoodsLimitType.setText(R.string.telnevik_freeshipping_goods_type_all);
                mViewGoodsRoot.setVisibility(View.GONE);
                break;
            case 2://商品限制
                mTvGoodsLimitType.setText(R.string.telnevik_freeshipping_goods_type_limit);
                mViewGoodsRoot.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        mTimeDurationRoot.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRegion(String region) {
        mTvGoodsLimitType.setText(region);
    }

    @Override
    public void setThreshold(String threshold) {
        mTvGoods.setText(threshold);
    }

    @Override
    public void setStatus(String status) {
        mTvTimeType.setText(status);
    }

    @Override
    public void setDescription(String description) {
        mTvTimeDuration.setText(description);
    }

    @Override
    public void setTitle(String overlap) {
        mTvOverLap.setText(overlap);
    }

    @Override
    public void setSwitchOn(boolean switchOn) {
        mViewGoodsRoot.setVisibility(switchOn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPostage(String postage) {
        mBtnSubmit.setText(postage);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The goods row and the submit button are not disabled here. So in cancel mode the goods
        // list and the cancel button still respond.
        mEtName.setEnabled(enabled);
        mEtRuleAmount.setEnabled(enabled);
        mTimeDurationRoot.setEnabled(enabled);
        mViewTimeTypeRoot.setEnabled(enabled);
        mViewGoodsLimitRoot.setEnabled(enabled);
        mViewOverLapRoot.setEnabled(enabled);
    }

    public void dispatchAction(View view) {
        // Clicks whose id is not listed here are ignored.
        switch (view.getId()) {
            case R.id.layout_time_type://是否永久有效
                getPresenter().showEmpty();
                break;
            case R.id.layout_time_duration_root://选择时间段
                getPresenter().showContent();
                break;
            case R.id.layout_overlap://是否可以重叠领取
                getPresenter().refreshList();
                break;
            case R.id.layout_goods_limit://活动商品范围
                getPresenter().closePage();
                break;
            case R.id.layout_type_goods_root://选择活动商品
                getPresenter().showFreeShippingEnabled();
                break;
            case R.id.btn_submit:
                // getShippingStatus returns the presenter's actionType: 1 publishes and 2 asks to
                // cancel. Any other value does nothing.
                switch (getPresenter().getShippingStatus()) {
                    case 1://发布优惠活动
                        submit();
                        break;
                    case 2://取消优惠活动
                        getPresenter().showSaving();
                        break;
                }
                break;
        }
    }

    /**
     * 保存数据
     */
    public final void submit() {
        String name = mEtName.getText().toString();
        // An empty name puts the keyboard on that field and shows the error, and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            showKeyboard(mEtName);
            mEtName.setError(getString(R.string.telnevik_freeshipping_rule_name_hint));
            return;
        }

        String money = mEtRuleAmount.getText().toString();
        if (TextUtils.isEmpty(money)) {
            mEtRuleAmount.setError(getString(R.string.telnevik_freeshipping_amount_hint));
            showKeyboard(mEtRuleAmount);
            return;
        }

        // A threshold whose value is zero, however it is written, is rejected here.
        boolean zero;
        try {
            zero = Double.parseDouble(money) == 0;
        } catch (NumberFormatException e) {
            // Text that does not parse, such as ".", is not treated as zero, so it passes on to
            // showDialog.
            zero = false;
        }
        if (zero) {
            mEtRuleAmount.setError(getString(R.string.telnevik_freeshipping_amount_notzero));
            showKeyboard(mEtRuleAmount);
            return;
        }

        // The name and the raw amount text go on as typed. showDialog then checks the picker
        // choices before posting.
        getPresenter().showDialog(name, money);
    }
}
