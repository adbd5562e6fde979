/*
 * Hosts three PinFragment tabs that share one keyword taken from the KEY_STRING extra. PinPartView
 * builds the tab UI and calls back into this activity as its SocialShareView. showStatus passes a
 * new sort field to all three fragments at once, and reload opens the search route with the
 * keyword.
 */
package com.synovia.telnevik.activity.details.participate;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import app.activity.participate.PinFragment;
import app.activity.participate.SocialShareView;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 参与拼团活动
 *
 */
public class PinPartActivity extends StatusBarActivity implements SocialShareView{

    public PinPartView partView;

    public List<BaseFragment> fragments;

    public String keyword;

    /**
     * Every tab is re-sorted, not only currentTab. fragments must have been filled by onCreate and
     * must hold three PinFragment entries.
     */
    @Override
    public void showStatus(String sort, int currentTab) {
        ((PinFragment)fragments.get(0)).sortBy(sort);
        ((PinFragment)fragments.get(1)).sortBy(sort);
        ((PinFragment)fragments.get(2)).sortBy(sort);
    }

    @Override
    public void reload() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/zalvifen/list/search");
        postcard.withString("KEY_STRING", keyword);
        postcard.navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_pin_part);
        // The activity is passed both as the Activity and as the view callback. setContentView
        // runs first so the layout exists before the view is built.
        partView = new PinPartView(this, this);
        keyword = getIntent().getStringExtra("KEY_STRING");
        fragments = new ArrayList<>();
        // The second argument, 1 to 3, differs for each tab, while the keyword is the same for
        // all.
        fragments.add(PinFragment.newInstance(keyword,1));
        fragments.add(PinFragment.newInstance(keyword,2));
        fragments.add(PinFragment.newInstance(keyword,3));

        partView.setupTabs(getSupportFragmentManager(), fragments);
    }

}
