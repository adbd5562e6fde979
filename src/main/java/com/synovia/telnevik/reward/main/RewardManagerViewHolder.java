/*
 * Holds one user row and fills it from a RewardUser: a circle-cropped avatar via Glide, nickname,
 * amount, recommendation date and an optional phone line. ButterKnife.bind in the constructor
 * assigns the five view fields through RewardManagerViewHolder_ViewBinding before bind can use
 * them.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.reward.entity.RewardUser;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import app.util.NumberUtil;

/**
 * 奖励用户列表 Item ViewHolder
 *
 */
public class RewardManagerViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvPhone;
    public TextView mTvAmount;
    public TextView mTvRegisterTime;

    public RewardManagerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(RewardUser rewardUser) {
        DrawableRequestBuilder requestBuilder = Glide
                .with(itemView.getContext())
                .load(rewardUser.getAvatar());
        requestBuilder.bitmapTransform(new CircleCropTransformation(itemView.getContext()));
        // Error and placeholder share the default avatar, so a missing or failing image still
        // shows it.
        requestBuilder.error(R.drawable.default_failed_avatar);
        requestBuilder.placeholder(R.drawable.default_failed_avatar);
        requestBuilder.into(mIvImage);

        mTvName.setText(rewardUser.getNickName());
        // Amounts are divided by 100 before formatting, so 12345 shows as the currency form of
        // 123.45.
        mTvAmount.setText(NumberUtil.formatCurrency(rewardUser.getAmount() / 100D));
        // The recommendation time is multiplied by 1000L, which makes the product long arithmetic,
        // treating the stored value as seconds and formatting the result as milliseconds.
        mTvRegisterTime.setText(itemView.getContext().getString(R.string.telnevik_reward_berecommendertime_format, DateUtils.format(rewardUser.getBeRecommendationTime() * 1000L, "yyyy-MM-dd")));
        String mobile = rewardUser.getMobile();
        // Null or empty mobile hides the phone view. The other branch must set VISIBLE again
        // because RecyclerView reuses holders across users.
        if (TextUtils.isEmpty(mobile)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(mobile);
        }
    }
}
