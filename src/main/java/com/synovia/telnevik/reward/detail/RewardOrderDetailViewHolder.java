/*
 * Displays one reward order row and opens that order's detail screen when its order number is
 * tapped. ButterKnife.bind fills the view fields through RewardOrderDetailViewHolder_ViewBinding,
 * which also routes clicks on the order number to onActionClicked. bind must run before any click,
 * since onActionClicked reads the order it stores.
 */
package com.synovia.telnevik.reward.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.reward.entity.RewardLevelInfo;
import com.synovia.telnevik.reward.entity.RewardOrder;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;

public class RewardOrderDetailViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvOrderSn;
    public TextView mTvBuyerName;
    public TextView mTvRewardTotalAmount;

    public View mViewLevelOne;
    public View mViewLevelTwo;
    public View mViewLevelSelf;

    public TextView mTvRewardLevelOneName;
    public TextView mTvRewardLevelTwoName;
    public TextView mTvRewardLevelSelfName;

    public TextView mTvRewardLevelOneAmount;
    public TextView mTvRewardLevelTwoAmount;
    public TextView mTvRewardLevelSelfAmount;

    public RewardOrder order;

    public RewardOrderDetailViewHolder(View item) {
        super(item);
        ButterKnife.bind(this, item);
    }

    // Amounts are given in cents.
    public void bind(RewardOrder order) {
        // Kept so onActionClicked can read the type and number of the order last bound to this
        // row.
        this.order = order;

        mTvOrderSn.setText(itemView.getContext().getString(R.string.telnevik_order_order_format, order.getOrderNo()));
        // The goods amount fills the total field: 12345 becomes 123.45 before formatting to 2
        // decimals.
        mTvRewardTotalAmount.setText(itemView.getContext().getString(R.string.telnevik_reward_totalamount_format2, NumberUtil
                .formatDecimal(order.getGoodsAmount() / 100.0, 2)));
        mTvBuyerName.setText(itemView.getContext().getString(R.string.telnevik_reward_buyername_format, order.getBuyerName()));

        RewardLevelInfo levelOneInfo = order.getLevelOneInfo();
        // Each level section is shown only when the order has that level's info; the else branch
        // hides it again, because a recycled holder may still show a previous order's section.
        if (levelOneInfo != null) {
            mViewLevelOne.setVisibility(View.VISIBLE);
            mTvRewardLevelOneName.setText(itemView.getContext().getString(R.string.telnevik_reward_levelone_name_format, levelOneInfo
                    .getNickName()));
            // Same division as the total, so a level amount of 500 becomes 5.0 before formatting.
            mTvRewardLevelOneAmount.setText(itemView.getContext().getString(R.string.telnevik_reward_levelamount_format, NumberUtil
                    .formatDecimal(levelOneInfo.getAmount() / 100.0, 2)));
        } else {
            mViewLevelOne.setVisibility(View.GONE);
        }

        RewardLevelInfo levelTwoInfo = order.getLevelTwoInfo();
        if (levelTwoInfo != null) {
            mViewLevelTwo.setVisibility(View.VISIBLE);
            mTvRewardLevelTwoName.setText(itemView.getContext().getString(R.string.telnevik_reward_leveltwo_name_format, levelTwoInfo
                    .getNickName()));
            mTvRewardLevelTwoAmount.setText(itemView.getContext().getString(R.string.telnevik_reward_levelamount_format, NumberUtil
                    .formatDecimal(levelTwoInfo.getAmount() / 100.0, 2)));
        } else {
            mViewLevelTwo.setVisibility(View.GONE);
        }

        // The self level follows the same show-or-hide rule as levels one and two.
        RewardLevelInfo levelSelfInfo = order.getLevelSelfInfo();
        if (levelSelfInfo != null) {
            mViewLevelSelf.setVisibility(View.VISIBLE);
            mTvRewardLevelSelfName.setText(itemView.getContext().getString(R.string.telnevik_reward_levelself_name_format, levelSelfInfo
                    .getNickName()));
            mTvRewardLevelSelfAmount.setText(itemView.getContext().getString(R.string.telnevik_reward_levelamount_format, NumberUtil
                    .formatDecimal(levelSelfInfo.getAmount() / 100.0, 2)));
        } else {
            mViewLevelSelf.setVisibility(View.GONE);
        }
    }


    /**
     * Handles taps routed from the binding; only the order number view reacts.
     */
    public void onActionClicked(View view) {
        if (view.getId() == R.id.tv_reward_order_sn) {
            // Type 10 opens the material order detail and type 40 the coupon order detail, each
            // given the order number under KEY_ORDER_ID; other types do nothing.
            switch (order.getOrderType()) {
                case 10:
                    ARouter.getInstance().build("/telnevik/order/material/detail").withString("KEY_ORDER_ID", order.getOrderNo()).navigation();
                    break;
                case 40:
                    ARouter.getInstance().build("/telnevik/order/coupon/detail").withString("KEY_ORDER_ID", order.getOrderNo()).navigation();
                    break;
                default:
                    break;
            }
        }
    }
}
