/*
 * Shows the reward tabs. The RewardMainPresenter base passes a list of RewardListFragment pages to
 * showRewardTabs, which places them in a ViewPager with titled tabs. The bound mViewPager and
 * mTabLayout fields must be set before that call.
 */
package com.synovia.telnevik.reward.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calderio.mother.manager.R;

import app.reward.main.RewardMainContract;
import app.reward.main.RewardMainPresenter;
import app.reward.view.RewardListFragment;
import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.List;

/**
 * 奖励主页面
 */
public class RewardMainView extends RewardMainPresenter {

    public RewardMainView(View rootView, RewardMainContract view) {
        super(rootView, view);
    }

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    @Override
    public void showRewardTabs(List<RewardListFragment> fragments) {
        // The tab titles come from the telnevik_reward_tab array and go to the adapter together with
        // the fragments.
        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_reward_tab);
        // getContext() must be a BaseActivity, or this cast throws ClassCastException. Fragments
        // and titles are paired by position, so the string array should have at least as many
        // entries as there are fragments.
        TitledFragmentAdapter<RewardListFragment> mTabAdapter = new TitledFragmentAdapter<>
                (((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mTabAdapter);
        // Runs after setAdapter so the TabLayout creates one tab per adapter page, with that
        // page's title.
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to three pages on each side of the current one alive, so switching among up to
        // four tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(3);
    }
}
