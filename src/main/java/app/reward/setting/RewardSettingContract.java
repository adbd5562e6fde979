package app.reward.setting;

import app.core.mvp.BaseView;

/**
 * Marker contract for reward settings; adds nothing beyond BaseView.
 */
public interface RewardSettingContract extends BaseView {

}
