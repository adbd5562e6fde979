/*
 * Declares the setters a coupon detail widget must provide, one for each shown field or visibility
 * switch, on top of a BasePresenter bound to the activity and the GoodsListView2 screen. Any
 * concrete subclass has to implement every one of them.
 */
package core.app.mall.coupon;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.store.promotion.GoodsListView2;

/**
 * Widget side of the coupon detail screen: shows one coupon's fields; the screen (GoodsListView2)
 * is called back for the actions.
 */
public abstract class CouponDetailView extends BasePresenter<GoodsListView2> {

    /**
     * Passes the activity and the screen straight to BasePresenter; no coupon data is kept at this
     * level, so each setter call carries the value to show.
     */
    public CouponDetailView(Activity activity, GoodsListView2 view) {
        super(activity, view);
    }

    public abstract void setName(String name);

    public abstract void setType(String type);

    public abstract void setGoodsVisible(boolean visible);

    public abstract void setSuperImpose(String text);

    public abstract void setCount(String count);

    public abstract void setOrderAmount(String amount);

    public abstract void setReduceAmount(String amount);

    public abstract void setLimitCount(String count);

    public abstract void setValidDate(String date);

    public abstract void setTimeLengthVisible(boolean visible);

    public abstract void setTimeRangeVisible(boolean visible);

    public abstract void setTimeLength(String length);

    public abstract void setTime(String time);

    public abstract void setValid(boolean valid);

    public abstract void setHideChecked(boolean checked);
}
