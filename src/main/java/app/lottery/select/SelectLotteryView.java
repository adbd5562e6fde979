/*
 * View contract for selection: sets and reports a selected count and shows an empty state.
 */
package app.lottery.select;

import app.mvp.BaseView;

public interface SelectLotteryView extends BaseView {

    void selectPosition(int count);

    int getSelectedCount();

    void showEmpty();

}
