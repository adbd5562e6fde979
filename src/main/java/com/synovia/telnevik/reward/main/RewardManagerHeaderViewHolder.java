/*
 * Stats header row for the reward list. bindStats writes sales, order count, settled and expected
 * amounts into four text views, and the date label is set separately. Five clickable areas, one of
 * them the date label, route by view id through dispatchViewAction to optional listeners, each
 * given the holder's adapter position. Listeners are plain fields set through setters, so they can
 * be set or replaced any time after construction.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.reward.entity.RewardStat;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

public class RewardManagerHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * A listener left null makes its area's clicks do nothing.
     */
    public OnViewItemClickListener dataDateListener;
    public OnViewItemClickListener detailListener;
    public OnViewItemClickListener balanceListener;
    public OnViewItemClickListener evaluateListener;
    public OnViewItemClickListener searchCustomersListener;

    public TextView mTvDataDate;
    public TextView mTvNumSales;
    public TextView mTvNumOrders;
    public TextView mTvNumSetted;
    public TextView mTvNumEval;

    public RewardManagerHeaderViewHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindStats(RewardStat rewardStat) {
        // A null stat keeps the texts already shown instead of clearing them.
        if (null == rewardStat) {
            return;
        }

        // Money values are divided by 100.0 before formatting, so an order money of 12345 is
        // formatted from 123.45; the order count is shown as the raw integer.
        mTvNumSales.setText(NumberUtil.formatCurrency(rewardStat.getOrderMoney() / 100.0d));
        mTvNumOrders.setText(String.valueOf(rewardStat.getOrderCount()));
        mTvNumSetted.setText(NumberUtil.formatCurrency(rewardStat.getAmount() / 100.0d));
        mTvNumEval.setText(NumberUtil.formatCurrency(rewardStat.getAmountExpect() / 100.0d));
    }

    public void setEvaluateListener(OnViewItemClickListener evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    public void setBalanceListener(OnViewItemClickListener balanceListener) {
        this.balanceListener = balanceListener;
    }

    public void setDetailListener(OnViewItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Each case matches one clickable id, and the date case uses the label itself as the click
     * target. Unknown ids fall to default and nothing happens.
     */
    public void dispatchViewAction(View view) {
        switch (view.getId()) {
            case R.id.tv_data_date:
                if (null != dataDateListener) {
                    dataDateListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.rl_reward_detail:
                if (null != detailListener) {
                    detailListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.rl_reward_balance:
                if (null != balanceListener) {
                    balanceListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.view_evaluate:
                if (null != evaluateListener) {
                    evaluateListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case R.id.view_search_customers:
                if (null != searchCustomersListener) {
                    searchCustomersListener.onItemClick(view, getAdapterPosition());
                }
                break;
            default:
                break;
        }
    }

    public void setSearchCustomersListener(OnViewItemClickListener searchCustomersListener) {
        this.searchCustomersListener = searchCustomersListener;
    }

    public void setDataDateListener(OnViewItemClickListener dataDateListener) {
        this.dataDateListener = dataDateListener;
    }

    /**
     * The date text is set here rather than in bindStats, so it can change without new stats.
     */
    public void setDataDateText(String dateText) {
        mTvDataDate.setText(dateText);
    }
}
