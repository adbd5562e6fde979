/*
 * Drives the two-tab layout of the reward screen as a RewardMainPresenter subclass. loadData
 * listens to the tab radio group and selects the activity tab, and each tab method checks its
 * radio button and swaps which content container is visible. The view fields must be bound before
 * loadData runs, as RewardMainView_ViewBinding does.
 */
package com.synovia.telnevik.reward.main;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import d.j.model.Analytics;
import reward.statistic.RewardMainPresenter;
import reward.statistic.RewardMainView2;

import com.calderio.mother.manager.R;

public class RewardMainView extends RewardMainPresenter {

    public RadioButton mRbActivity;
    public RadioButton mRbStatistics;
    public RadioGroup mRgTabs;
    public View mViewActivityContent;
    public View mViewStatisticsContent;

    public RewardMainView(Activity activity, RewardMainView2 iView) {
        super(activity, iView);
    }

    @Override
    public void loadData() {

        // Checking a button from showActivityTab or showStatisticsTab fires this listener again.
        // RadioGroup.check does nothing when the id is already checked, so the second pass ends
        // the cycle.
        mRgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_activity) {
                showActivityTab();
            } else if (checkedId == R.id.rb_statistics) {
                showStatisticsTab();
                // Recorded only when the statistics tab becomes checked; choosing the activity tab
                // records nothing.
                Analytics.trackRecommendlistData();
            }
        });

        showActivityTab();
    }

    public final void showActivityTab() {
        mRgTabs.check(R.id.rb_activity);
        mViewActivityContent.setVisibility(View.VISIBLE);
        mViewStatisticsContent.setVisibility(View.GONE);
    }

    public final void showStatisticsTab() {
        mRgTabs.check(R.id.rb_statistics);
        // GONE rather than INVISIBLE takes the hidden container out of layout, so it occupies no
        // space.
        mViewActivityContent.setVisibility(View.GONE);
        mViewStatisticsContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_add_activity) {
            // The add-activity menu item hands off to the presenter's showList.
            getPresenter().showList();
        }
    }
}
