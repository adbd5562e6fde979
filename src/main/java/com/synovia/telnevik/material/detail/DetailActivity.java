/*
 * Hosts two tabs for one material, detail at index 0 and data at index 1, switched by hiding and
 * showing fragments inside R.id.content_frame. onCreate injects the extras, builds DetailMainView,
 * reuses or creates both fragments, hides any already attached, then asks the view to select
 * tabIndex. showVideo is the callback that brings a tab forward, and currentTab records which one
 * is in front. Activity results are relayed to both fragments.
 */
package com.synovia.telnevik.material.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.material.detail.DataFragment;
import app.material.detail.DetailFragment;
import app.material.detail.PlayerFragmentView;
import app.material.detail.PlayerPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends StatusBarActivity implements PlayerFragmentView {

    public int tabIndex;

    public Material material;

    public PlayerPresenter mainView;

    public FragmentManager fragmentManager;

    public List<BaseFragment> tabFragments = new ArrayList<>();

    public int currentTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_material_detail);
        // Must exist before playVideo at the end of onCreate; this activity acts both as host and
        // as the PlayerFragmentView callback.
        mainView = new DetailMainView(this, this);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager keeps added fragments under the tag showFragment
        // gave them, the class simple name, so they are reused instead of duplicated.
        BaseFragment detailFragment = (BaseFragment) fragmentManager.findFragmentByTag(DetailFragment.class.getSimpleName());
        BaseFragment dataFragment = (BaseFragment) fragmentManager.findFragmentByTag(DataFragment.class.getSimpleName());
        // List order fixes the tab numbers: 0 detail, 1 data, matching the radio buttons in
        // DetailMainView.
        tabFragments.add(detailFragment != null ? detailFragment : DetailFragment.newInstance(material));
        tabFragments.add(dataFragment != null ? dataFragment : DataFragment.newInstance(material));
        FragmentTransaction restoreTransaction = fragmentManager.beginTransaction();
        for (BaseFragment fragment : tabFragments) {
            if (fragment.isAdded()) {
                restoreTransaction.hide(fragment);
            }
        }
        // Restored fragments start hidden so only the tab picked next is visible.
        restoreTransaction.commitAllowingStateLoss();
        // For example, tabIndex 1 checks the data button, whose listener calls showVideo(1) on the
        // presenter.
        mainView.playVideo(tabIndex);
    }

    public final void showFragment(BaseFragment showFragment, int tabIndex) {
        // currentTab starts at 0, so the first call looks at the detail fragment.
        BaseFragment hideFragment = currentTab >= 0 ? tabFragments.get(currentTab) : null;

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 隐藏 Fragment 容器中除显示 Fragment 的其他 Fragment
        if (hideFragment != null && hideFragment.isVisible()) {
            transaction.hide(hideFragment);
        }

        // 显示 Fragment, 先判断 Fragment 是否存在 Fragment 容器中, 在:显示, 否则:添加到容器中
        if (showFragment.isAdded()) {
            transaction.show(showFragment);
        } else {
            // This tag is the one onCreate searches for after recreation.
            transaction.add(R.id.content_frame, showFragment, showFragment.getClass().getSimpleName());
        }

        transaction.commitAllowingStateLoss();

        // Recorded so the next call knows which tab to hide.
        currentTab = tabIndex;
    }

    @Override
    public void showVideo(int tabIndex) {
        // tabIndex must be 0 or 1; any other value throws IndexOutOfBoundsException.
        showFragment(tabFragments.get(tabIndex), tabIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every listed fragment gets the result, including one never added.
        for (BaseFragment fragment : tabFragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
