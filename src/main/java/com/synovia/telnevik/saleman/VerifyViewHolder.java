/*
 * Fills one verification row with a name, a formatted time and a description that differs for
 * coupon and gift records. Money amounts are divided by 100 before display.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.saleman.entity.VerifyObject;
import com.synovia.telnevik.saleman.entity.VerifyRecords;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;

public class VerifyViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvDate;
    public TextView mTvDesc;
    public TextView mTvName;

    public VerifyViewHolder(@NonNull View itemView) {
        super(itemView);
        // The three TextView fields are bound here, so bind may be called any time after
        // construction.
        ButterKnife.bind(this, itemView);
    }

    public void bind(VerifyRecords records) {
        VerifyObject verifyObject = records.getVerifyObject();
        // Without a verify object all three texts are cleared.
        if (verifyObject == null) {
            mTvName.setText("");
            mTvDate.setText("");
            mTvDesc.setText("");
            return;
        }
        mTvName.setText(verifyObject.getName());
        // createdAt is multiplied by 1000 before formatting, so a value of 1 becomes 1000. The
        // long literal keeps the product from overflowing int.
        mTvDate.setText(itemView.getContext().getString(R.string.telnevik_saleman_verifytime_format,
                DateUtils.format(records.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        // Any type other than 50 or 70 leaves mTvDesc with its earlier text, which matters for
        // recycled rows.
        switch (records.getType()) {
            case 50:
                bindCoupon(verifyObject);
                break;
            case 70:
                bindGift(verifyObject);
                break;
        }
    }

    public final void bindGift(VerifyObject verifyObject) {
        mTvDesc.setText(itemView.getContext().getString(R.string.telnevik_gift_info_value_format,
                (verifyObject.getWorth()) / 100D));
    }

    public final void bindCoupon(VerifyObject verifyObject) {
        String meetMoney = "";
        // Whole hundreds take the branch with 0 as the last argument and other values take 1. For
        // example, 5000 gives 50 with 0, and 1250 gives 12.5 with 1.
        if (verifyObject.getMeetMoney() % 100 == 0) {
            meetMoney = NumberUtil.formatDecimal(verifyObject.getMeetMoney() / 100D, 0);
        } else {
            meetMoney = NumberUtil.formatDecimal(verifyObject.getMeetMoney() / 100D, 1);
        }
        String subMoney = "";
        // The same rule applies to the sub amount.
        if (verifyObject.getSubMoney() % 100 == 0) {
            subMoney = NumberUtil.formatDecimal(verifyObject.getSubMoney() / 100D, 0);
        } else {
            subMoney = NumberUtil.formatDecimal(verifyObject.getSubMoney() / 100D, 1);
        }
        String couponStr = itemView.getContext().getString(R.string.telnevik_coupon_meet_sub,
                meetMoney, subMoney);
        mTvDesc.setText(couponStr);
    }
}
