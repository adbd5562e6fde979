/*
 * View contract for the lottery-type filter; beyond BaseView it offers only refreshView.
 */
package app.lottery.filter;

import app.mvp.BaseView;

public interface LotteryTypeView extends BaseView {

    void refreshView();

}
