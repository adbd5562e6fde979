/*
 * View contract for a reward settings screen: a status code, or an empty layout.
 */
package app.reward.view;

import app.mvp.BaseView;

/**
 * 奖励设置页面
 */
public interface RewardSettingView extends BaseView {

    void showRewardStatus(int code);

    /**
     * 显示空布局
     */
    void showEmpty();
}
