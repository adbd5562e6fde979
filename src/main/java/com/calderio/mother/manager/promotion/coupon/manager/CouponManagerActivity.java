/*
 * Hosts the coupon manager screen: it sets the layout, builds the view object over it and serves
 * as that object's presenter. Activity results are passed on to every fragment in its fragment
 * manager, so the tab fragments receive results of screens this activity started.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class CouponManagerActivity extends BaseActivity implements CouponManagerContract.Presenter {

    private CouponManagerContract.BaseView presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_coupon_manager);
        // The layout is set first because the view object looks up its toolbar, tabs and pager in
        // it.
        presenter = new CouponManagerView(this, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //让fragment接受到事件
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
