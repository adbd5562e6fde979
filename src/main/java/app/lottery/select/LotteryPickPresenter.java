/*
 * Abstract presenter for picking one lottery; onLotteryPicked is the only hook a subclass has to
 * provide.
 */
package app.lottery.select;

import android.app.Activity;

import com.synovia.telnevik.lottery.entity.Lottery;

import app.mvp.BasePresenter;

public abstract class LotteryPickPresenter extends BasePresenter<LotteryPickView> {

    public LotteryPickPresenter(Activity activity, LotteryPickView lotteryPickView) {
        super(activity, lotteryPickView);
    }

    public abstract void onLotteryPicked(Lottery lottery);

}
