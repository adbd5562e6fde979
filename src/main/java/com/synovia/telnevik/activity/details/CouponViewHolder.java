/*
 * Binds one coupon row. The constructor binds the row's text views through ButterKnife, and bind
 * fills each view from a Coupon through its own method. Amounts are stored in hundredths and shown
 * without decimals when whole. Type and visibility come from string resources, the time line
 * depends on status and expiry type, and the count line is hidden when zero.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;

public class CouponViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvMoney;
    public TextView mTvLimit;
    public TextView mTvName;
    public TextView mTvType;
    public TextView mTvTime;
    public TextView mTvNumber;

public CouponViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    public void bind(Coupon data) {

        bindMoney(mTvMoney, data);
        bindLimit(mTvLimit, data);
        bindName(mTvName, data);
        bindType(mTvType, data);
        bindTime(mTvTime, data);
        bindNumber(mTvNumber, data);
    }
    public void bindMoney(TextView textView, Coupon data) {
        // Whole amounts drop the decimals: 500 gives formatDecimal(5.0, 0), while 550 gives
        // formatDecimal(5.5, 1).
        String subMoney = data.getSubMoney() % 100 == 0 ? NumberUtil.formatDecimal(data.getSubMoney() / 100d, 0) : NumberUtil.formatDecimal(data.getSubMoney() / 100d, 1);
        textView.setText(subMoney);
    }
    public void bindName(TextView textView, Coupon data) {
        textView.setText(data.getName());
    }

    public void bindType(TextView textView, Coupon data) {
        // Types other than 1 and 2 leave typeText empty, so only the visibility part has text.
        String typeText = "";
        switch (data.getType()) {
            case 1:
                typeText = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                break;
            case 2:
                typeText = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                break;
        }
        String hideText = "";
        // Only isHided equal to 1 counts as hidden; any other value gets the visible label.
        if (1 == data.getIsHided()) {
            hideText = itemView.getContext().getString(R.string.telnevik_coupon_type_hide);
        } else {
            hideText = itemView.getContext().getString(R.string.telnevik_coupon_type_visible);
        }
        textView.setText(itemView.getContext().getString(R.string.telnevik_coupon_type_format, typeText, hideText));
    }

    public void bindLimit(TextView textView, Coupon data) {
        // Both amounts use the same rounding: meetMoney 10000 gives 100.0 at 0 digits and subMoney
        // 550 gives 5.5 at 1 digit, and the two results become the format arguments.
        String meetMoney = data.getMeetMoney() % 100 == 0 ? NumberUtil.formatDecimal(data.getMeetMoney() / 100d, 0) : NumberUtil.formatDecimal(data.getMeetMoney() / 100d, 1);
        String subMoney = data.getSubMoney() % 100 == 0 ? NumberUtil.formatDecimal(data.getSubMoney() / 100d, 0) : NumberUtil.formatDecimal(data.getSubMoney() / 100d, 1);
        textView.setText(itemView.getContext().getString(R.string.telnevik_coupon_meet_sub, meetMoney, subMoney));
    }
    public void bindTime(TextView textView, Coupon data) {
        // -10 marks the coupon invalid. 10 shows either a fixed date range (expire type 2) or a
        // number of days. Other statuses clear the text.
        switch (data.getStatus()) {
            case -10:
                textView.setText(R.string.telnevik_coupon_status_invalid);
                break;
            case 10:
                if (data.getExpireType() == 2) {
                    // Start and end are multiplied by 1000L, the same seconds-to-milliseconds step
                    // with long arithmetic.
                    textView.setText(DateUtils.format(data.getStartTime() * 1000L, "yyyy.MM.dd") + " - " + DateUtils.format(data.getEndTime() * 1000L, "yyyy.MM.dd"));
                } else {
                    textView.setText(itemView.getContext().getString(R.string.telnevik_coupon_valid_time_text, data.getExpireDay()));
                }
                break;
            default:
                textView.setText("");
                break;
        }
    }
    public final void bindNumber(TextView tvNumber, Coupon data) {
        // A count of zero hides the line; any other value, including a negative one, is shown
        // through the number format.
        if (data.getChooseNum() == 0) {
            tvNumber.setVisibility(View.GONE);
        } else {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(itemView.getContext().getString(R.string.telnevik_activity_number_format, data.getChooseNum()));
        }
    }
}
