/*
 * Turns checks in the rb_enable and rb_unable radio group into showCount(0) or showCount(1) on the
 * presenter, matching the fragment order in MVerifyActivity.
 */
package com.synovia.telnevik.coupon.manager;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import app.coupon.unable.CouponTabPresenter;
import app.coupon.unable.CouponTabView;

/**
 * 描述：优惠券核销-可核销/不可核销View
 **/
public class MVerifyView extends CouponTabPresenter {

    public RadioGroup mRgList;
    public RadioButton mRbEnable;
    public RadioButton mRbUnable;

    public MVerifyView(Activity activity, CouponTabView view) {
        super(activity, view);
        // The listener receives the checked button's id; any other id is ignored.
        mRgList.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_enable:
                    getPresenter().showCount(0);
                    break;
                case R.id.rb_unable:
                    getPresenter().showCount(1);
                    break;
            }
        });
    }
}
