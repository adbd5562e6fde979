/*
 * Renders one coupon row. bind() fills the amount, threshold, name, type and validity text, then
 * colors the row and shows the status image depending on whether the status is -10. Amounts arrive
 * in hundredths and are shown with no decimals when whole and one decimal otherwise. Because
 * RecyclerView reuses holders, every bind sets both the colors and the status image visibility, so
 * no state carries over from an earlier coupon.
 */
package com.synovia.telnevik.coupon.manager;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;

/**
 * 描述：推荐优惠券Holder
 **/
public class RecommendCouponViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvAmoutSymbol;
    public TextView mTvMoney;
    public TextView mTvLimit;
    public TextView mTvName;
    public TextView mTvType;
    public TextView mTvTime;
    public ImageView mIvStatus;

    public RecommendCouponViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills the view fields here; they are null until this call.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Coupon coupon) {

        bindMoney(mTvMoney, coupon);
        bindLimit(mTvLimit, coupon);
        bindName(mTvName, coupon);
        bindType(mTvType, coupon);
        bindTime(mTvTime, coupon);

        // Status -10 marks an invalid coupon.
        if (coupon.getStatus() == -10) {
            setInvalidColors();
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.telnevik_customer_coupon_invalid);
        } else {
            // Valid rows reset their colors explicitly, because a recycled holder may still carry
            // the gray ones.
            setValidColors();
            mIvStatus.setVisibility(View.GONE);
        }
    }

    public void bindName(TextView textView, Coupon coupon) {
        textView.setText(coupon.getName());
    }

    public void bindTime(TextView textView, Coupon coupon) {
        // Only statuses -10 and 10 show text here. Any other status clears the view.
        switch (coupon.getStatus()) {
            case -10:
                textView.setText(R.string.telnevik_coupon_status_invalid);
                break;
            case 10:
                // Expire type 2 has a fixed start and end date, otherwise a number of valid days.
                if (coupon.getExpireType() == 2) {
                    textView.setText(DateUtils.format(coupon.getStartTime() * 1000L, "yyyy.MM.dd") + " - "
                            + DateUtils.format(coupon.getEndTime() * 1000L, "yyyy.MM.dd"));
                } else {
                    textView.setText(itemView.getContext().getString(R.string.telnevik_coupon_valid_time_text, coupon.getExpireDay()));
                }
                break;
            default:
                textView.setText("");
                break;
        }
    }

    public void bindType(TextView textView, Coupon coupon) {
        // Types other than 1 and 2 leave the prefix empty, so only the quantity text shows.
        String type = "";
        switch (coupon.getType()) {
            case 1:
                type = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                break;
            case 2:
                type = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                break;
        }
        textView.setText(type + itemView.getContext().getString(R.string.telnevik_coupon_recommend_quantity_format, coupon.getNum()));
    }

    public void bindMoney(TextView textView, Coupon coupon) {
        String sub_money;
        // Example: 1500 divides evenly by 100 and shows as 15 with 0 decimals; 1550 shows as 15.5
        // with 1 decimal.
        if (coupon.getSubMoney() % 100 == 0) {
            sub_money = NumberUtil.formatDecimal(coupon.getSubMoney() / 100d, 0);
        } else {
            sub_money = NumberUtil.formatDecimal(coupon.getSubMoney() / 100d, 1);
        }
        textView.setText(sub_money);
    }

    public final void setValidColors() {
        // Symbol, amount and threshold use the marked color and the name black; mTvType and
        // mTvTime keep their colors in both states.
        mTvAmoutSymbol.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarkedDark));
        mTvMoney.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarkedDark));
        mTvLimit.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarkedDark));
        mTvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorBlack));
    }

    public final void setInvalidColors() {
        mTvAmoutSymbol.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
        mTvMoney.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
        mTvLimit.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
        mTvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
    }

    public void bindLimit(TextView textView, Coupon coupon) {
        String meet_money;
        // Same rule as bindMoney: 2000 gives 20 and 2050 gives 20.5, which is then put into the
        // threshold string.
        if (coupon.getMeetMoney() % 100 == 0) {
            meet_money = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100d, 0);
        } else {
            meet_money = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100d, 1);
        }
        textView.setText(itemView.getResources().getString(R.string.telnevik_coupon_meet_sub_, meet_money));
    }
}
