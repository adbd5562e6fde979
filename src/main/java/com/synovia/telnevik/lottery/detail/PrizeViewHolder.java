/*
 * Fills one prize row in the lottery detail screen from a LotteryPrize. The constructor binds the
 * three TextViews through ButterKnife, which uses the generated PrizeViewHolder_ViewBinding.
 * bindPrize then writes the type label, the prize name and a formatted count line in which the
 * count digits are coloured.
 */
package com.synovia.telnevik.lottery.detail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.lottery.entity.LotteryPrize;
import com.calderio.mother.manager.R;

import app.util.ColorUtil;

/**
 * Describable prize information in lottery detail.
 */

public class PrizeViewHolder {

    public TextView mTvLotteryCount;
    public TextView mTvLotteryName;
    public TextView mTvLotteryType;

    public Context mContext;

    /**
     * The Context is kept for later string and colour lookups in bindPrize; ButterKnife.bind fills
     * the TextView fields from itemView, so bindPrize must only be called after this constructor
     * has run.
     */
    public PrizeViewHolder(Context context, View itemView) {
        this.mContext = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Any object type other than 1 or 2 matches no case, so mTvLotteryType keeps whatever text it
     * already had.
     */
    public void bindPrize(LotteryPrize lotteryPrize) {
        // object type: 1 gift, 2 coupon
        switch (lotteryPrize.getObjectType()) {
            case 2:
                mTvLotteryType.setText(R.string.telnevik_lottery_type_coupon);
                break;
            case 1:
                mTvLotteryType.setText(R.string.telnevik_lottery_type_gift);
                break;
        }
        mTvLotteryName.setText(lotteryPrize.getPrizeName());
        String countText = String.valueOf(lotteryPrize.getLuckUserCount());
        String matchText = mContext.getString(R.string.telnevik_lottery_success_format, countText);
        // Finds where the count digits sit inside the formatted sentence so only they are
        // coloured; for example, if the formatted text were "Won by 12 users", start is 7 and the
        // span ends at 9. indexOf takes the first match, so identical digits appearing earlier in
        // the template would be coloured instead.
        int start = matchText.indexOf(countText);
        SpannableString styledText = ColorUtil.colorSpan(matchText, start, start + countText.length(),
                ContextCompat.getColor(mContext, R.color.fontColorMarked));
        mTvLotteryCount.setText(styledText);
    }
}
