/*
 * View contract extending RecommendContract with hide-reward-loading and reward-empty callbacks.
 */
package app.activity.data;

public interface RewardContract extends RecommendContract {

    void hideRewardLoading();

    void showRewardEmpty();
}
