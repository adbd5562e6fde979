/*
 * Holds one withdrawal-order row and fills it from a RewardBalance in bind. ButterKnife.bind
 * assigns the view fields and routes taps on the Alipay copy, WeChat copy and pay buttons to
 * onActionClicked. That method forwards the adapter position to whichever listener has been set.
 * The status decides whether the pay button or the payment time is shown, and each account line is
 * hidden when its account is empty.
 */
package com.synovia.telnevik.reward.balance.list;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.reward.entity.RewardBalance;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import java.util.Date;

/**
 * 提现单列表条目 ViewHolder
 */
public class RewardBalanceListViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvUserName;

    public TextView mTvAmount;

    public TextView mTvAliPayAccount;

    public View mCopyAliPayAccount;

    public TextView mTvWxAccount;

    public View mCopyWxAccount;

    public View mViewPay;

    public TextView mTvCreateTime;

    public TextView mTvPayTime;

    public OnViewItemClickListener aliPayListener;
    public OnViewItemClickListener wxListener;
    public OnViewItemClickListener payListener;

    public RewardBalanceListViewHolder(View view) {
        super(view);

        // Finds and runs RewardBalanceListViewHolder_ViewBinding, so the view fields can be used
        // only after this returns.
        ButterKnife.bind(this, view);
    }

    public void setAliPayListener(OnViewItemClickListener aliPayListener) {
        this.aliPayListener = aliPayListener;
    }

    public void setPayListener(OnViewItemClickListener payListener) {
        this.payListener = payListener;
    }

    public void setWxListener(OnViewItemClickListener wxListener) {
        this.wxListener = wxListener;
    }

    /**
     * A tap does nothing if its listener is unset. getAdapterPosition can return
     * RecyclerView.NO_POSITION (-1) while an update is pending, and that value is passed on as is.
     */
    public void onActionClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_balance_zfb_account:
                if (aliPayListener != null)
                    aliPayListener.onItemClick(view, getAdapterPosition());
                break;

            case R.id.btn_balance_wx_account:
                if (wxListener != null)
                    wxListener.onItemClick(view, getAdapterPosition());
                break;

            case R.id.btn_pay:
                if (payListener != null)
                    payListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }

    public void bind(RewardBalance item) {
        mTvUserName.setText(item.getUserName());
        // The 100.0 literal forces floating division, so 12345 becomes 123.45 before formatting
        // instead of being truncated.
        mTvAmount.setText(NumberUtil.formatCurrency(item.getAmount() / 100.0)); // 分 -> 元
        // createdAt is in seconds. The 1000L keeps the multiplication in long, whereas an int
        // getter would overflow for any value above 2,147,483.
        mTvCreateTime.setText(DateUtils.format(new Date(item.getCreatedAt() * 1000L),
                "yyyy-MM-dd"));

        // Any other status leaves both views as a recycled row last set them.
        switch (item.getStatus()) {
            case 10:
                // 待打款
                mViewPay.setVisibility(View.VISIBLE);
                mTvPayTime.setVisibility(View.GONE);
                break;
            case 20:
                // 已打款
                mViewPay.setVisibility(View.GONE);
                mTvPayTime.setVisibility(View.VISIBLE);
                mTvPayTime.setText(
                        itemView.getContext().getString(R.string.telnevik_reward_balance_paytime_format,
                                DateUtils.format(new Date(item.getRemitTime() * 1000L), "yyyy-MM-dd")));
                break;
        }

        // TextUtils.isEmpty treats null and the empty string alike, so either one hides both the
        // account text and its copy button.
        if (TextUtils.isEmpty(item.getAlipayAccount())) {
            mTvAliPayAccount.setVisibility(View.GONE);
            mCopyAliPayAccount.setVisibility(View.GONE);
        } else {
            mTvAliPayAccount.setVisibility(View.VISIBLE);
            mCopyAliPayAccount.setVisibility(View.VISIBLE);
            mTvAliPayAccount.setText(item.getAlipayAccount());
        }

        if (TextUtils.isEmpty(item.getWechatAccount())) {
            mTvWxAccount.setVisibility(View.GONE);
            mCopyWxAccount.setVisibility(View.GONE);
        } else {
            mTvWxAccount.setVisibility(View.VISIBLE);
            mCopyWxAccount.setVisibility(View.VISIBLE);
            mTvWxAccount.setText(item.getWechatAccount());
        }
    }
}
