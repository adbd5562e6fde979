/*
 * Hosts two coupon lists as fragments in content_frame and switches between them by index, with
 * MVerifyView's radio group choosing 0 or 1. onCreate injects the routed string extra, builds or
 * recovers both fragments, hides any that are already attached, and shows index 0. switchFragment
 * hides the current fragment and shows the new one, adding it first if needed. It tags each
 * fragment by class name so a recreated activity can find it again. Activity results are passed on
 * to both fragments.
 */
package com.synovia.telnevik.coupon.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.coupon.unable.CouponTabView;
import app.coupon.unable.EnableCouponFragment;
import app.coupon.unable.UnableCouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：优惠券管理-核销Activity
 **/
public class MVerifyActivity extends StatusBarActivity implements CouponTabView {

    /**
     * Set by ARouter inject from the KEY_STRING extra and passed to both newly created fragments.
     */
    public String extraString;

    /**
     * Index into fragments of the fragment shown last; it starts at 0.
     */
    public int currentIndex;
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_coupon_manage_verify);

        // Built only to wire the radio group; no reference to it is kept.
        new MVerifyView(this, this);

        // Insertion order fixes the indices: 0 is the usable tab and 1 the unusable one, matching
        // MVerifyView.
        // After recreation the manager already holds the earlier fragments under their tags; reuse
        // them.
        BaseFragment enableFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag(EnableCouponFragment.class.getSimpleName());
        BaseFragment unableFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag(UnableCouponFragment.class.getSimpleName());
        fragments.add(enableFragment != null ? enableFragment : EnableCouponFragment.newInstance(extraString));
        fragments.add(unableFragment != null ? unableFragment : UnableCouponFragment.newInstance(extraString));

        FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
        for (BaseFragment fragment : fragments) {
            if (fragment.isAdded()) {
                restoreTransaction.hide(fragment);
            }
        }
        // Allowing state loss lets the commit go ahead even after state was saved, though the
        // change may then be lost on restore.
        restoreTransaction.commitAllowingStateLoss();

        showCount(0);
    }

    @Override
    public void showCount(int index) {
        switchFragment(fragments.get(index), index);
    }

    public final void switchFragment(BaseFragment fragment, int index) {
        BaseFragment currFragment = currentIndex >= 0 ? fragments.get(currentIndex) : null;

        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        if (currFragment != null && currFragment.isVisible()) {
            fragTransaction.hide(currFragment);
        }

        if (fragment.isAdded()) {
            fragTransaction.show(fragment);
        } else {
            // The tag is the class's simple name, the same key onCreate searches for.
            fragTransaction.add(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        }
        fragTransaction.commitAllowingStateLoss();
        // Set after the commit so the next switch hides this fragment.
        currentIndex = index;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets the result, hidden or shown, so each must ignore request codes it
        // did not start.
        for (BaseFragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
