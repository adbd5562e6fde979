/*
 * Detail presenter built from a root View and a LotteryDetailView2; subclasses render a given
 * Lottery.
 */
package app.lottery.detail;

import android.view.View;

import com.synovia.telnevik.lottery.entity.Lottery;

import app.mvp.BasePresenter;

public abstract class LotteryDetailPresenter extends BasePresenter<LotteryDetailView2> {

    public LotteryDetailPresenter(View fragment, LotteryDetailView2 mDetailView) {
        super(fragment, mDetailView);
    }

    public abstract void showLottery(Lottery lottery);
}
