/*
 * Fills the text views of a coupon row and picks the resource id of its state text. bind and
 * stateText are static, and the private constructor keeps the class from being instantiated.
 */
package com.calderio.mother.manager.promotion.coupon;

import android.content.Context;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.promotion.entity.Coupon;

import java.util.Date;

import app.util.DateUtils;

/** How a coupon reads in the lists: its reduction, from what order amount, its days and state. */
public final class CouponTexts {

    private CouponTexts() {
    }

    public static void bind(Coupon coupon, TextView name, TextView amount, TextView condition, TextView time) {
        Context context = name.getContext();
        name.setText(coupon.getName());
        amount.setText(PriceFormatter.formatPrice(coupon.getAmount() / 100.0));
        // A limit of 0 or less means no minimum order; otherwise a limit of 5000, for example, is
        // passed to the format as 50.0.
        condition.setText(coupon.getLimitAmount() <= 0 ? context.getString(R.string.app_coupon_no_condition)
                : context.getString(R.string.app_coupon_condition_format, PriceFormatter.formatPrice(coupon.getLimitAmount() / 100.0)));
        // Fixed dates are used when either time is set. They are in seconds and are widened to
        // milliseconds in long arithmetic. Otherwise the text shows the number of days from
        // getExpireDay.
        if (coupon.getStartTime() > 0 || coupon.getEndTime() > 0) {
            time.setText(context.getString(R.string.app_coupon_time_format,
                    DateUtils.format(new Date(coupon.getStartTime() * 1000L), "yyyy-MM-dd"),
                    DateUtils.format(new Date(coupon.getEndTime() * 1000L), "yyyy-MM-dd")));
        } else {
            time.setText(context.getString(R.string.app_coupon_time_days_format, coupon.getExpireDay()));
        }
    }

    public static int stateText(Coupon coupon) {
        // States 1 and 2 get their own texts; any other value reads as ended.
        switch (coupon.state(System.currentTimeMillis())) {
            case 1:
                return R.string.app_coupon_state_waiting;
            case 2:
                return R.string.app_coupon_state_going;
            default:
                return R.string.app_coupon_state_ended;
        }
    }
}
