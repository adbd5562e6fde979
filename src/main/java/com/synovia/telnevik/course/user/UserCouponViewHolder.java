/*
 * Fills one coupon row: the discount amount, the spending condition, the name, a line for type and
 * visibility, and either the use time or the validity text depending on whether the coupon was
 * used. ButterKnife binds the views in the constructor, and bindCoupon runs each bind step for one
 * coupon. Amounts arrive in hundredths; a whole amount is shown with no decimal place, and any
 * other amount with one.
 */
package com.synovia.telnevik.course.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;

public class UserCouponViewHolder extends RecyclerView.ViewHolder {

    public View mViewRoot;

    public TextView mTvMoney;

    public TextView mTvLimit;

    public TextView mTvName;

    public TextView mTvType;

    public TextView mTvTime;

    public View mViewUsed;

    public View mViewUnuse;

    public UserCouponViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindCoupon(final Coupon coupon) {
        bindMoney(mTvMoney, coupon);
        bindLimit(mTvLimit, coupon);
        bindName(mTvName, coupon);
        bindType(mTvType, coupon);
        bindUseStatus(coupon);
    }

    public final void bindUseStatus(final Coupon coupon) {
        // Status 2 shows the used marker and the use time; every other status shows the unused
        // marker and the getUseDay text.
        if (coupon.getUseStatus() == 2) {
            mViewUsed.setVisibility(View.VISIBLE);
            mViewUnuse.setVisibility(View.GONE);
            // The multiplication by 1000L is done in long, so a value of 3,000,000 gives
            // 3,000,000,000 without exceeding int range.
            mTvTime.setText(itemView.getContext()
                    .getString(R.string.telnevik_coupon_usetime_format,
                            DateUtils.format(coupon.getUseTime() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        } else {
            mViewUsed.setVisibility(View.GONE);
            mViewUnuse.setVisibility(View.VISIBLE);
            mTvTime.setText(coupon.getUseDay());
        }
    }

    public void bindName(TextView holder, final Coupon coupon) {
        holder.setText(coupon.getName());
    }

    public void bindType(TextView holder, final Coupon coupon) {
        // Types other than 1 and 2 keep this empty string in the formatted text.
        String type = "";
        switch (coupon.getType()) {
            case 1:
                type = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                break;
            case 2:
                type = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                break;
        }
        // An isHided value of 1 selects the hidden label; any other value selects the visible
        // label.
        String hide = coupon.getIsHided() == 1 ?
                itemView.getContext().getString(R.string.telnevik_coupon_type_hide) :
                itemView.getContext().getString(R.string.telnevik_coupon_type_visible);
        holder.setText(itemView.getContext().getString(R.string.telnevik_coupon_type_format, type, hide));
    }

    public void bindLimit(TextView holder, final Coupon coupon) {
        String meet;
        // For example, 2000 is a multiple of 100 and gives 20.0 with 0 decimals, while 2050 gives
        // 20.5 with 1 decimal.
        if (coupon.getMeetMoney() % 100 == 0) {
            double meetMoney = coupon.getMeetMoney();
            meet = NumberUtil.formatDecimal(meetMoney / 100, 0);
        } else {
            double meetMoney = coupon.getMeetMoney();
            meet = NumberUtil.formatDecimal(meetMoney / 100, 1);
        }

        String sub;
        // The same rule applies to the deducted amount.
        if (coupon.getSubMoney() % 100 == 0) {
            double subMoney = coupon.getSubMoney();
            sub = NumberUtil.formatDecimal(subMoney / 100, 0);
        } else {
            double subMoney = coupon.getSubMoney();
            sub = NumberUtil.formatDecimal(subMoney / 100, 1);
        }

        holder.setText(itemView.getResources().getString(R.string.telnevik_coupon_meet_sub, meet, sub));
    }

    public void bindMoney(TextView holder, final Coupon coupon) {
        String money;
        // Shows the same figure as the deducted amount in bindLimit, using the same rule.
        if (coupon.getSubMoney() % 100 == 0) {
            double subMoney = coupon.getSubMoney();
            money = NumberUtil.formatDecimal(subMoney / 100, 0);
        } else {
            double subMoney = coupon.getSubMoney();
            money = NumberUtil.formatDecimal(subMoney / 100, 1);
        }
        holder.setText(money);
    }
}
