/*
 * View contract that adds one callback, showList, to BaseView.
 */
package reward.statistic;

import app.mvp.BaseView;

public interface RewardMainView2 extends BaseView {

    void showList();

}
