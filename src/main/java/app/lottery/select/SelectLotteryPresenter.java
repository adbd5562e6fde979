/*
 * Abstract presenter for the lottery selection screen. Subclasses filter the list by a typed name
 * and handle the chosen Lottery.
 */
package app.lottery.select;

import android.app.Activity;

import com.synovia.telnevik.lottery.entity.Lottery;

import app.mvp.BasePresenter;

public abstract class SelectLotteryPresenter extends BasePresenter<SelectLotteryView> {

    public SelectLotteryPresenter(Activity activity, SelectLotteryView lotteryPageView) {
        super(activity, lotteryPageView);
    }

    public abstract void filterLottery(String inputName);

    public abstract void selectLottery(Lottery lottery);

}
