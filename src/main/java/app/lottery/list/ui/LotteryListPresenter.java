/*
 * Abstract presenter that LotteryListFragment drives: after each page it receives the whole
 * lottery list with its status and the empty and has-more flags, and it switches refreshing on or
 * off.
 */
package app.lottery.list.ui;

import android.view.View;

import com.synovia.telnevik.lottery.entity.Lottery;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class LotteryListPresenter extends BasePresenter<LotteryListActions> {

    public LotteryListPresenter(View view, LotteryListActions viewActions) {
        super(view, viewActions);
    }

    public abstract void showLotteries(List<Lottery> lotteries, int status);

    public abstract void setLoadMoreState(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean refreshing);
}
