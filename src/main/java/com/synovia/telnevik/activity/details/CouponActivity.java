/*
 * Shows a list of coupons passed in through the Intent. onCreate sets the layout, builds a
 * CouponView presenter tied to this activity, fills coupons through ARouter injection, and hands
 * the list to the presenter.
 */
package com.synovia.telnevik.activity.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.activity.data.AwardDataContract;
import app.activity.data.AwardDataPresenter;
import app.ui.StatusBarActivity;

import java.util.ArrayList;

public class CouponActivity extends StatusBarActivity implements AwardDataContract {

    public AwardDataPresenter presenter;
    public ArrayList<Coupon> coupons;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_activity_coupon);
        presenter=new CouponView(this,this);

        // Injection must come before showCoupons, or coupons would still be null when passed on.
        ARouter.getInstance().inject(this);
        presenter.showCoupons(coupons);
    }

}
