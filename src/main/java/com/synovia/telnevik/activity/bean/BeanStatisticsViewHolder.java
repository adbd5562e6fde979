/*
 * Fills one order row of the list: the order code, the goods amount with part of the text
 * coloured, up to two levels of sharing users with their amounts, and the buyer name. A block
 * whose user is missing is hidden with GONE. Each branch sets visibility explicitly, so state left
 * over from a recycled holder's earlier row does not carry over. Clicks on the order code reach
 * gotoOrderDetail through the binding class and are forwarded, with the adapter position, to the
 * listener given to setListener.
 */
package com.synovia.telnevik.activity.bean;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.synovia.telnevik.store.entity.Customer;
import com.calderio.mother.manager.R;

import app.util.ColorUtil;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

public class BeanStatisticsViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvOrderAmount;
    public TextView mTvBuyerName;
    public TextView mTvOrder;
    public View mOneView;
    public View mTwoView;
    public TextView mTvOneName;
    public TextView mTvOneCount;
    public TextView mTvTwoName;
    public TextView mTvTwoCount;

    /**
     * May be null, in which case clicks on the order code do nothing.
     */
    public OnViewItemClickListener clickListener;

    public BeanStatisticsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void gotoOrderDetail(View view) {
        if (clickListener != null) {
            // The position is read at click time, so it reflects where the holder currently sits
            // in the list; RecyclerView can return NO_POSITION while a layout is pending.
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void bindOrder(ProxyOrder order) {
        Resources res = itemView.getResources();
        mTvOrder.setText(res.getString(R.string.telnevik_proxy_income_order_code, order.getOrderCode()));

        // The goods price is held in hundredths and divided by 100 before formatting, so 990
        // becomes 9.90.
        String amountText = res.getString(R.string.telnevik_proxy_income_ordergoods_amount,
                NumberUtil.formatCurrency((double) order.getGoodsPrice() / 100d));
        // The colour span runs from the fixed index 9 to the end of the formatted text, so
        // changing the length of the string resource's prefix shifts which characters are
        // coloured.
        SpannableString spanText = ColorUtil.colorSpan(amountText, 9, amountText.length(),
                ColorUtil.getColor(itemView.getContext(), R.color.fontColorMarked));
        mTvOrderAmount.setText(spanText);

        // 一级分成商和分成蜜豆数字
        Customer oneLevelUser = order.getOneLevelUser();
        // The first level only needs a non-null user, while the second level and the buyer also
        // need a non-empty name before they are shown.
        if (oneLevelUser != null) {
            mOneView.setVisibility(View.VISIBLE);
            mTvOneName.setText(res.getString(R.string.telnevik_proxy_income_one_level, oneLevelUser.getName()));
            String oneCntText = res.getString(R.string.telnevik_proxy_income_obtain, oneLevelUser.getAmount());
            // Same colouring rule as the amount above, but this span starts at the fixed index 5
            // of the formatted text.
            mTvOneCount.setText(ColorUtil.colorSpan(oneCntText, 5, oneCntText.length(),
                    ColorUtil.getColor(itemView.getContext(), R.color.fontColorMarked)));
        } else {
            mOneView.setVisibility(View.GONE);
        }

        // 二级分成商和分成蜜豆数字
        Customer twoLevelUser = order.getTwoLevelUser();
        if (twoLevelUser != null && !TextUtils.isEmpty(twoLevelUser.getName())) {
            mTwoView.setVisibility(View.VISIBLE);
            mTvTwoName.setText(res.getString(R.string.telnevik_proxy_income_two_level, twoLevelUser.getName()));
            String twoCntText = res.getString(R.string.telnevik_proxy_income_obtain, twoLevelUser.getAmount());
            mTvTwoCount.setText(ColorUtil.colorSpan(twoCntText, 5, twoCntText.length(),
                    ColorUtil.getColor(itemView.getContext(), R.color.fontColorMarked)));
        } else {
            mTwoView.setVisibility(View.GONE);
        }

        // 买家信息
        Customer buyer = order.getFromUser();
        if (buyer != null && !TextUtils.isEmpty(buyer.getName())) {
            mTvBuyerName.setVisibility(View.VISIBLE);
            mTvBuyerName.setText(res.getString(R.string.telnevik_proxy_income_buyer_format, buyer.getName()));
        } else {
            mTvBuyerName.setVisibility(View.GONE);
        }
    }
}
