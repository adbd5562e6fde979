package app.core.common.publish.reward;

import app.mvp.BaseView;

/**
 * What the recommend-reward form asks of its screen: open the help page, save the two
 * percentages.
 */
public interface RewardActions extends BaseView {

    void showHelp();

    void saveReward(String levelOnePercent, String levelTwoPercent);
}
