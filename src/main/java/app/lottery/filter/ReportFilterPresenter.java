/*
 * Abstract presenter for the report filter, tied to a ReportFilterView through BasePresenter.
 * Subclasses receive each filter field on its own: lottery type, coupon, gift, spending amount,
 * start date, end date and status. Dates arrive as strings and status as an int. The amount comes
 * in as a boxed Float.
 */
package app.lottery.filter;

import android.app.Activity;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.lottery.entity.LotteryType;

import app.mvp.BasePresenter;

public abstract class ReportFilterPresenter extends BasePresenter<ReportFilterView> {

    /**
     * The activity and view are handed to BasePresenter; the filter values are held only by
     * subclasses.
     */
    public ReportFilterPresenter(Activity activity, ReportFilterView reportFilterView) {
        super(activity, reportFilterView);
    }

    /**
     * 选择兑奖类型
     */
    public abstract void selectLotteryType(LotteryType type);

    /**
     * 选择优惠券
     */
    public abstract void selectCoupon(Coupon coupon);

    /**
     * 选择赠品
     */
    public abstract void selectGift(Gift gift);

    /**
     * 设置消费金额
     *
     * @param number 输入设置的数字
     */
    public abstract void setAmount(Float number);

    /**
     * 设置开始时间
     */
    public abstract void setStartDate(String startTime);

    /**
     * 设置结束时间
     */
    public abstract void setEndDate(String endTime);

    /**
     * 设置活动状态
     */
    public abstract void setFilterStatus(int status);

}
