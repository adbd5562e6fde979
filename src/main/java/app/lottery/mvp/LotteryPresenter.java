/*
 * Presenter contract for the lottery page, bound to LotteryView and built from an Activity.
 * Subclasses take a Lottery, replace a prize type at a position, and read or set the title, cover
 * image and description text.
 */
package app.lottery.mvp;

import android.app.Activity;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.entity.LotteryType;

import app.mvp.BasePresenter;

public abstract class LotteryPresenter extends BasePresenter<LotteryView> {

    public LotteryPresenter(Activity activity, LotteryView view) {
        super(activity, view);
    }

    public abstract void updateType(int position, LotteryType type);

    public abstract void setLottery(Lottery lottery);

    public abstract String getTitleText();

    public abstract void setTitle(String title);

    public abstract String getCoverText();

    public abstract void setImage(String startTime);

    public abstract String getRemarkText();

    public abstract void setDescription(String remark);
}
