/*
 * Builds the application screen's tabs: one ApplyingFragment followed by two ApplyListFragment
 * pages created with 1 and 2. They are shown in a ViewPager linked to a TabLayout, with titles
 * from a string array.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import d.j.g.v0.recommend.EmptyPresenter;
import d.j.g.v0.recommend.EmptyView;
import d.j.g.v0.recommend.apply.ApplyListFragment;
import d.j.g.v0.recommend.apply.ApplyingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾客申请列表页面
 */
public class ApplyView extends EmptyPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public List<BaseFragment> fragments = new ArrayList<>();

    public ApplyView(Activity activity, EmptyView view) {
        super(activity, view);

        fragments.add(ApplyingFragment.newInstance());
        fragments.add(ApplyListFragment.newInstance(1));
        fragments.add(ApplyListFragment.newInstance(2));

        // Titles pair with fragments by position, so the array order must follow the three
        // fragments added above.
        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_reward_apply_tab);
        // The cast requires the context to be a BaseActivity, whose support fragment manager hosts
        // the pages.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The limit equals the fragment count (3), so every page stays alive and switching tabs
        // does not destroy and reload them.
        mViewPager.setOffscreenPageLimit(fragments.size());
    }
}
