/*
 * Empty view contract for the reward balance screen, adding nothing to BaseView.
 */
package app.reward.balance;

import app.mvp.BaseView;

public interface RewardBalanceContract extends BaseView {

}
