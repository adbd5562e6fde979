/*
 * Empty view contract for the reward settings screen, adding nothing to BaseView.
 */
package app.reward.setting;

import app.mvp.BaseView;

public interface RewardSettingContract extends BaseView {

}
