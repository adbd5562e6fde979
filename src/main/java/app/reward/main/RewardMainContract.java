/*
 * Empty view contract for the reward main screen, adding nothing to BaseView.
 */
package app.reward.main;

import app.mvp.BaseView;

public interface RewardMainContract extends BaseView {

}
