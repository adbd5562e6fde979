/*
 * Abstract presenter for a paged lottery list, tied to LotteryListView2. Subclasses turn the
 * refresh indicator on and off, set an empty flag and a more-pages flag, and take a loaded list of
 * Lottery objects.
 */
package app.lottery.select;

import android.app.Activity;

import com.synovia.telnevik.lottery.entity.Lottery;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class LotteryListPresenter extends BasePresenter<LotteryListView2> {

    public LotteryListPresenter(Activity activity, LotteryListView2 lotteryListView) {
        super(activity, lotteryListView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void updateLoadState(boolean empty, boolean hasMorePage);

    public abstract void loadLotteries(List<Lottery> lotteries);

}
