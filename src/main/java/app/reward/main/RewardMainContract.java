package app.reward.main;

import app.core.mvp.BaseView;

/**
 * Marker contract for the reward main screen; adds nothing beyond BaseView.
 */
public interface RewardMainContract extends BaseView {

}
