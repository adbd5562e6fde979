/*
 * Abstract presenter behind the lottery-type filter, tied to a LotteryTypeView through
 * BasePresenter. Subclasses take the redemption status as an int, the chosen LotteryType, and a
 * start and end time as two strings.
 */
package app.lottery.filter;

import android.app.Activity;

import com.synovia.telnevik.lottery.entity.LotteryType;

import app.mvp.BasePresenter;

public abstract class LotteryTypePresenter extends BasePresenter<LotteryTypeView> {

    public LotteryTypePresenter(Activity activity, LotteryTypeView lotteryTypeView) {
        super(activity, lotteryTypeView);
    }

    /**
     * 选择兑奖状态
     */
    public abstract void setStatus(int status);

    /**
     * 选择活动类型
     */
    public abstract void selectType(LotteryType lotteryType);

    /**
     * 选择日期
     */
    public abstract void setPeriod(String startTime, String endTime);

}
