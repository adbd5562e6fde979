/*
 * Opens the withdrawal-order screen by inflating its layout and passing itself, as both activity
 * and contract, to a RewardBalanceView.
 */
package com.synovia.telnevik.reward.balance;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import app.reward.balance.RewardBalanceContract;
import app.ui.StatusBarActivity;

/**
 * 提现单
 */
public class RewardBalanceActivity extends StatusBarActivity implements RewardBalanceContract {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view is built, because the view finds its pager and tabs in this
        // layout.
        setContentView(R.layout.telnevik_activity_reward_balance);

        new RewardBalanceView(this, this);
    }
}
