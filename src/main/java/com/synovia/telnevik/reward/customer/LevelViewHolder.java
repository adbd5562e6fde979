/*
 * Row holder that shows one RewardUser: its avatar, nickname, amount and a bonus-type label. The
 * constructor binds the four view fields from itemView, and bindData fills them for each row.
 */
package com.synovia.telnevik.reward.customer;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.reward.entity.RewardUser;
import com.calderio.mother.manager.R;

import app.glide.CircleCropTransformation;
import app.util.NumberUtil;
import com.bumptech.glide.Glide;

public class LevelViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvAmount;
    public TextView mTvBonusType;

    public LevelViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(RewardUser data) {
        // The avatar is cropped to a circle, and the same default image shows while it loads and
        // when loading fails.
        Glide.with(itemView.getContext()).load(data.getAvatar())
                .bitmapTransform(new CircleCropTransformation(itemView.getContext()))
                .error(R.drawable.default_failed_avatar)
                .placeholder(R.drawable.default_failed_avatar)
                .into(mIvImage);
        mTvName.setText(data.getNickName());
        // The amount is divided by 100 as a double before formatting, so 12345 becomes 123.45.
        mTvAmount.setText(NumberUtil.formatCurrency(data.getAmount() / 100d));

        // Bonus types 1, 2 and 3 pick the level-one, level-two and self labels. Any other value
        // leaves whatever text the label already holds, which in a reused row is the previous
        // row's text.
        switch (data.getBonusType()) {
            case 1:
                mTvBonusType.setText(R.string.telnevik_recommend_user_level_one);
                break;
            case 2:
                mTvBonusType.setText(R.string.telnevik_recommend_user_level_two);
                break;
            case 3:
                mTvBonusType.setText(R.string.telnevik_recommend_user_level_self);
                break;
            default:
                break;
        }
    }
}
