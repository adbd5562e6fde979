/*
 * View contract whose one addition to BaseView is showCount.
 */
package app.lottery.list.ui;

import app.mvp.BaseView;

public interface LotteryCountView extends BaseView {

    void showCount();
}
