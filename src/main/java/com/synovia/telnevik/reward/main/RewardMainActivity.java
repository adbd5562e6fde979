/*
 * Hosts the reward screen. On creation it inflates the layout, builds a RewardMainView as its
 * presenter, adds the two tab fragments and then calls the presenter's loadData. The activity is
 * also the presenter's RewardMainView2 callback, whose showList opens a publish-type dialog and
 * records an analytics event. Results with request code 10 and RESULT_OK are forwarded to the
 * activity-tab fragment.
 */
package com.synovia.telnevik.reward.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.ui.StatusBarActivity;
import d.j.model.Analytics;
import app.reward.main.RewardMainFragment;
import reward.statistic.RewardMainPresenter;
import reward.statistic.RewardMainView2;
import reward.statistic.RewardStatisticFragment;
import reward.statistic.StatisticFragment;

import com.synovia.telnevik.activity.publish.PublishTypeDialog;
import com.calderio.mother.manager.R;

public class RewardMainActivity extends StatusBarActivity implements RewardMainView2 {

    /**
     * Typed as the base RewardMainPresenter but holds a RewardMainView.
     */
    public RewardMainPresenter presenter;
    public RewardMainFragment activityFragment;
    public StatisticFragment statisticsFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_reward_main);

        // The activity is passed twice, once as the Activity and once as the RewardMainView2
        // callback.
        presenter = new RewardMainView(this, this);

        initFragments();
        // loadData registers the tab listener and selects the activity tab, so the screen starts
        // with the activity container visible and the statistics container gone.
        presenter.loadData();
    }

    /**
     * Both fragments are added in one transaction, each into its own container, unless the
     * framework has already restored them. Switching tabs
     * shows or hides a container and never replaces a fragment.
     */
    public final void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Looking up by tag first lets a recreated activity reuse fragments the FragmentManager
        // restored, instead of adding duplicates on top of them.
        activityFragment = (RewardMainFragment) fm.findFragmentByTag(RewardMainFragment.class.getSimpleName());
        if (activityFragment == null) {
            activityFragment = RewardMainFragment.newInstance();
            transaction.add(R.id.fl_activity_content, activityFragment, RewardMainFragment.class.getSimpleName());
        }

        // The same tag string is used here and in the add below, so a restored fragment is found
        // under the tag it was added with.
        statisticsFragment = (StatisticFragment) fm.findFragmentByTag(RewardStatisticFragment.class.getSimpleName());
        if (statisticsFragment == null) {
            statisticsFragment = StatisticFragment.newInstance();
            transaction.add(R.id.fl_statistics_content, statisticsFragment, RewardStatisticFragment.class.getSimpleName());
        }

        // When both fragments were restored, nothing was added and the commit changes nothing.
        transaction.commit();
    }

    @Override
    public void showList() {
        PublishTypeDialog dialog = PublishTypeDialog.create(this);
        dialog.setActivityType(40);
        dialog.show();

        // The event is recorded after the dialog is shown.
        Analytics.trackActivityCenterAllCreateactivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 10 reaches the activity-tab fragment, and
        // only if that fragment exists; all other results stop at super.
        if (10 == requestCode && Activity.RESULT_OK == resultCode && null != activityFragment) {
            activityFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
