/*
 * Shows two gift list fragments, both built from keyString, in one content frame, and switches
 * between them by hiding the visible one and then showing or adding the chosen one. onCreate
 * injects keyString, inflates the layout and attaches MVerifyView, whose radio group calls
 * setCount with 0 or 1. It then reuses any fragments the FragmentManager restored or creates new
 * ones. fragments holds them in a fixed order, index 0 for EnableGiftFragment and 1 for
 * UnableGiftFragment, and currentIndex records which is shown. Activity results are forwarded to
 * both fragments.
 */
package com.synovia.telnevik.gift.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import app.gift.manager.EnableGiftFragment;
import app.gift.manager.GiftCountView;
import app.gift.manager.UnableGiftFragment;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class MVerifyActivity extends StatusBarActivity implements GiftCountView {

    public String keyString;

    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so the first showFragment call looks up fragments.get(0), which must already
     * exist; a negative value would skip the lookup.
     */
    public int currentIndex;

    public final void showFragment(BaseFragment fragment, int position) {
        BaseFragment currentFragment = null;
        if (currentIndex >= 0) {
            currentFragment = fragments.get(currentIndex);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The current fragment is hidden only if it is visible, so an unattached or already hidden
        // fragment is left alone.
        if (currentFragment != null && currentFragment.isVisible()) {
            fragmentTransaction.hide(currentFragment);
        }

        // A fragment that is already added is just shown; otherwise it is added under its simple
        // class name, the tag onCreate searches for after recreation.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        }
        // Allowing state loss lets the switch run even after state has been saved, though such a
        // change may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();

        currentIndex = position;
    }

    @Override
    public void setCount(int thisPosition) {
        // thisPosition indexes fragments directly, so only 0 and 1 are valid here.
        showFragment(fragments.get(thisPosition), thisPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments receive every result, whichever one is visible.
        for (BaseFragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the newInstance calls below, because they read keyString.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_gift_manage_verify);

        // MVerifyView wires the radio group in the layout to setCount on this activity.
        new MVerifyView(this, this);

        // After recreation the restored fragments are reused, found by the tag showFragment gave them.
        FragmentManager fragmentManager = getSupportFragmentManager();
        BaseFragment enableFragment = (BaseFragment) fragmentManager.findFragmentByTag(EnableGiftFragment.class.getSimpleName());
        BaseFragment unableFragment = (BaseFragment) fragmentManager.findFragmentByTag(UnableGiftFragment.class.getSimpleName());
        if (enableFragment == null) {
            enableFragment = EnableGiftFragment.newInstance(keyString);
        }
        if (unableFragment == null) {
            unableFragment = UnableGiftFragment.newInstance(keyString);
        }
        // A restored unable fragment may still be attached and showing; hiding it leaves the
        // enable fragment as the only one visible after setCount(0).
        if (unableFragment.isAdded()) {
            fragmentManager.beginTransaction().hide(unableFragment).commitAllowingStateLoss();
        }
        // The add order fixes the indices that setCount and MVerifyView rely on: 0 is the enable
        // list and 1 is the unable list.
        fragments.add(enableFragment);
        fragments.add(unableFragment);
        setCount(0);
    }
}
