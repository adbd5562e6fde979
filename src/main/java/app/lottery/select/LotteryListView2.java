package app.lottery.select;

import app.mvp.BaseView;

/**
 * List view contract: a loading indicator plus picking the lottery at a position.
 */
public interface LotteryListView2 extends BaseView {

    void showLoading();

    void hideLoading();

    void showCount(int position);

}
