/*
 * Abstract presenter for the reward balance screen; its constructor only passes the Activity and
 * contract up to BasePresenter.
 */
package app.reward.balance;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class RewardBalancePresenter extends BasePresenter<RewardBalanceContract> {

    public RewardBalancePresenter(Activity activity, RewardBalanceContract contract) {
        super(activity, contract);
    }

}
