/*
 * Abstract presenter for the reward main screen; subclasses show the tab fragments they are given.
 */
package app.reward.main;

import android.view.View;

import app.reward.view.RewardListFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class RewardMainPresenter extends BasePresenter<RewardMainContract> {

    public RewardMainPresenter(View view, RewardMainContract contract) {
        super(view, contract);
    }

    /**
     * Receives the fragment's own tab list, in the order the tabs were added.
     */
    public abstract void showRewardTabs(List<RewardListFragment> fragments);
}
