/*
 * Holds the add-gift widgets, fills them when AddPresenter calls its show methods, and turns
 * clicks into calls on getPresenter(). A submit is checked here first: the days field must be
 * non-empty and at most 365 before showAttr receives it.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import org.apache.commons.lang3.StringUtils;
import android.support.design.widget.InputLayout;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.gift.list.GoodsAttrPresenter;
import app.gift.list.GoodsAttrView;
import widget.listener.SimpleTextWatcher;

/**
 * 添加礼品
 *
 * @see AddPresenter
 */
public class AddView extends GoodsAttrPresenter {

    public TextView mTvGoods;
    public InputLayout mInputDays;
    public EditText mEdtDays;
    public View mLineGoodsAttr;
    public TextView mTvGoodsAttr;
    public View mLayoutGoodsAttr;


    public AddView(Activity activity, GoodsAttrView view) {
        super(activity, view);
        // Any edit clears the days error set on submit, so a stale message goes away as soon as
        // the user types.
        mEdtDays.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                mInputDays.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void showMessage(String days) {
        // An empty value leaves the field untouched; otherwise the cursor goes after the text, so
        // "30" puts it at index 2.
        if (StringUtils.isNotEmpty(days)) {
            mEdtDays.setText(days);
            mEdtDays.setSelection(days.length());
        }
    }

    @Override
    public void showNameError(String error) {
        mTvGoodsAttr.setText(error);
    }

    @Override
    public void showPriceError(String error) {
        mTvGoods.setText(error);
    }

    @Override
    public void showCount(int count) {
        // Only a value of exactly 1 shows the SKU row and its divider; 0 or any other value hides
        // both.
        mLayoutGoodsAttr.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        mLineGoodsAttr.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:          // 提交
                String days = mEdtDays.getText().toString();
                if (StringUtils.isEmpty(days)) {
                    mInputDays.setError(getString(R.string.telnevik_gift_date_valid_hint));
                    return;
                }
                // Parsing and then formatting again normalises the text, so "007" is sent as "7".
                int daysInt = Integer.parseInt(days);
                // 365 is accepted, while 366 shows the limit error and stops the submit.
                if(daysInt > 365){
                    mInputDays.setError(getString(R.string.telnevik_gift_days_limit_tips));
                    return;
                }
                getPresenter().showAttr(Integer.toString(daysInt));
                break;
            case R.id.layout_goods:         // 商品
                getPresenter().hideAttr();
                break;
            case R.id.layout_goods_attr:    // 商品属性
                getPresenter().showEmpty();
                break;
        }
    }
}
