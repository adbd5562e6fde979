/*
 * Hosts two reward-list fragments in one container and shows one at a time. The tab view built in
 * onCreate calls showRewardStatus with a tab index, which picks that fragment from the list and
 * swaps it in through switchFragment. The fragments list and currentIndex are the shared state,
 * and onCreate must fill both list entries before its first showRewardStatus(0). Fragments are
 * tagged by class name plus index so that a recreated activity can find them again.
 */
package com.synovia.telnevik.recommend.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.synovia.telnevik.recommend.PublishTypeDialog;
import com.calderio.mother.manager.R;

import app.reward.view.RewardListFragment;
import app.reward.view.RewardSettingView;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc RGoodsActivity 推荐商能列表
 */
public class RGoodsActivity extends StatusBarActivity implements RewardSettingView {

    /**
     * Index 0 is the first tab and index 1 the second; both are filled once in onCreate.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Starts at 0, so the first switch treats fragment 0 as the current one.
     */
    private int currentIndex;

    @Override
    public void showRewardStatus(int status) {
        // status must be 0 or 1, the list's only indexes.
        this.switchFragment(fragments.get(status), status);
    }

    @Override
    public void showEmpty() {
        PublishTypeDialog.newInstance(this).show();
    }

    private void switchFragment(BaseFragment fragment, int index) {
        BaseFragment currentFragment = (currentIndex >= 0) ? fragments.get(currentIndex) : null;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (currentFragment != null && currentFragment.isVisible()) {
            transaction.hide(currentFragment);
        }

        // A fragment that is already added is only shown, so each tab keeps its state between
        // switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag is, for example, "RewardListFragment1" for index 1, the same form onCreate
            // looks up after recreation.
            transaction.add(R.id.content_frame, fragment, fragment.getClass().getSimpleName() + index);
        }

        // Commits even after the state has been saved; the change may then be lost on restore
        // instead of throwing.
        transaction.commitAllowingStateLoss();

        currentIndex = index;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_recommend_goods_main);

        new RGoodsView(this, this);

        // After recreation the fragment manager has already restored the lists, so they are reused.
        BaseFragment first = (BaseFragment) getSupportFragmentManager().findFragmentByTag(RewardListFragment.class.getSimpleName() + 0);
        BaseFragment second = (BaseFragment) getSupportFragmentManager().findFragmentByTag(RewardListFragment.class.getSimpleName() + 1);
        if (second != null) {
            // switchFragment only hides the current fragment (index 0), so without this a restored
            // second fragment would stay visible over the first.
            getSupportFragmentManager().beginTransaction().hide(second).commitAllowingStateLoss();
        }
        // Tab index 0 gets newInstance(1) and index 1 gets newInstance(2).
        fragments.add(first != null ? first : RewardListFragment.newInstance(1));
        fragments.add(second != null ? second : RewardListFragment.newInstance(2));

        showRewardStatus(0);
    }
}
