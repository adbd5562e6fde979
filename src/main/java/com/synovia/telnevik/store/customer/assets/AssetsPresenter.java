/*
 * Shows a customer's assets in two tabs, coupons then gifts. It takes its launch arguments through
 * ARouter injection, passes argString to both child fragments in one shared Bundle, and gives the
 * fragment list to AssetsView. It then selects the tab whose index is argInt.
 */
package com.synovia.telnevik.store.customer.assets;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.customer.assets.CouponAssetsView;
import app.customer.assets.CouponParentFragment;
import app.customer.assets.GiftParentFragment;
import app.customer.assets.TabsPresenter;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class AssetsPresenter extends StatusBarActivity implements CouponAssetsView {
    public String argString;
    public int argInt;

    public TabsPresenter view;
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_customer_assets);
        // Must run before the Bundle is built; otherwise argString is still null when it is copied
        // in.
        ARouter.getInstance().inject(this);
        view = new AssetsView(this, this);

        Bundle bundle = new Bundle();
        // Both fragments get this same Bundle instance.
        bundle.putString("KEY_STRING", argString);

        BaseFragment couponParentFragment = BaseFragment
                .newInstance(CouponParentFragment.class, bundle);
        fragments.add(couponParentFragment);

        BaseFragment giftParentFragment = BaseFragment
                .newInstance(GiftParentFragment.class, bundle);
        fragments.add(giftParentFragment);

        view.showTabs(getSupportFragmentManager(), fragments);
        // argInt indexes the radio group's children: 0 is coupons and 1 is gifts, matching the
        // order the fragments were added.
        view.selectTab(argInt);
    }
}
