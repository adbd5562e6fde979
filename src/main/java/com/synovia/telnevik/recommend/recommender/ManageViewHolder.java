/*
 * Fills one row of the recommended-user list from a RewardUser. It loads the avatar with a circle
 * crop, then sets the name, the amount, the registration date and the phone. The five view fields
 * are assigned by ManageViewHolder_ViewBinding when the constructor calls ButterKnife.bind.
 */
package com.synovia.telnevik.recommend.recommender;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.reward.entity.RewardUser;
import com.calderio.mother.manager.R;

import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

public class ManageViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;

    public TextView mTvName;

    public TextView mTvPhone;

    public TextView mTvAmount;

    public TextView mTvRegisterTime;

    public ManageViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding fills the five public view fields, so bind() relies on the constructor having
        // run first.
        ButterKnife.bind(this, itemView);
    }

    public void bind(RewardUser user) {
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(user.getAvatar());
        // Both the error and placeholder images use the default avatar, so a missing or failed
        // avatar URL still shows a round-looking slot.
        request.bitmapTransform(new Transformation[]{new CircleCropTransformation(itemView.getContext())});
        request.error(R.drawable.default_failed_avatar);
        request.placeholder(R.drawable.default_failed_avatar);
        request.into(mIvImage);

        mTvName.setText(user.getNickName());
        // 金额单位为分
        mTvAmount.setText(NumberUtil.formatCurrency(user.getAmount() / 100.0));
        // The timestamp is in seconds; the long literal makes the product a long, so a seconds
        // value does not overflow int when it becomes milliseconds.
        mTvRegisterTime.setText(itemView.getContext().getString(R.string.telnevik_reward_berecommendertime_format, DateUtils.format(user.getBeRecommendationTime() * 1000L, "yyyy-MM-dd")));

        final String mobile = user.getMobile();
        // Visibility is set in both branches because holders are recycled; a row hidden for an
        // empty or null mobile must be shown again for the next user who has one.
        if (TextUtils.isEmpty(mobile)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(mobile);
        }
    }

}
