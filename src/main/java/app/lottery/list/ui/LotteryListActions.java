/*
 * Actions the lottery list screen triggers; in LotteryListFragment each position indexes the
 * currently loaded lotteries.
 */
package app.lottery.list.ui;

import app.mvp.BaseView;

public interface LotteryListActions extends BaseView {
    void openDetail(int position);

    void loadList();

    void openManagedDetail(int position);

    void confirmDelete(int position);

    void resetAndLoad();

    void share(int position);

    void publish(int position);

    void confirmCancel(int position);
}
