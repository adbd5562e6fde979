/*
 * Activity hosting the coupon management screen: onCreate sets the layout, builds a ManageView and
 * gives it two CouponManageFragment tabs for status 10 then -10, the statuses the list code treats
 * as valid and invalid. The create action opens the "/telnevik/coupon/add" route for a result, and
 * a RESULT_OK reply is broadcast as a CouponListRefreshEvent on the default EventBus.
 */
package com.synovia.telnevik.coupon.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.core.shop.CouponListRefreshEvent;
import app.coupon.manage.CouponManageFragment;
import app.store.promotion.FragmentView;
import app.store.promotion.FragmentPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券管理
 */
public class ManagePresenter extends StatusBarActivity implements FragmentView {

    /**
     * Ties the add screen's reply in onActivityResult to the request made in showFragments.
     */
    private static final int REQUEST_CREATE = 1;

    private FragmentPresenter manageView;

    @Override
    public void showFragments() {
        ARouter.getInstance().build("/telnevik/coupon/add").navigation(this, REQUEST_CREATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calling super first keeps the activity's usual result dispatch to its fragments.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CREATE:
                if (resultCode == Activity.RESULT_OK) {
                    // Any other result code, such as a cancel, posts nothing, so the lists are not
                    // refreshed.
                    EventBus.getDefault().post(new CouponListRefreshEvent());
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_manage);

        // this is passed as both Activity and FragmentView, so ManageView's create menu item calls
        // back into showFragments here.
        manageView = new ManageView(this, this);
        List<BaseFragment> fragments = new ArrayList<>();
        // 有效 / 无效
        fragments.add(CouponManageFragment.newInstance(10));
        // The add order is the tab order and must line up with the titles in
        // R.array.telnevik_coupon_manage.
        fragments.add(CouponManageFragment.newInstance(-10));
        manageView.bindFragments(getSupportFragmentManager(), fragments);
    }
}
