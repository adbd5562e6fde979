package app.lottery.select;

import app.mvp.BaseView;

/**
 * List view contract: a loading indicator plus a count display.
 */
public interface LotteryListView2 extends BaseView {

    void showLoading();

    void hideLoading();

    void showCount(int count);

}
