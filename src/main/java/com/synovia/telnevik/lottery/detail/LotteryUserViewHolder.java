/*
 * Shows one participant row with avatar, nickname, phone, prize name and entry time. The
 * constructor binds the row's widgets, and bind fills them from a LotteryUser and can be called
 * again for another user.
 */
package com.synovia.telnevik.lottery.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.lottery.entity.LotteryUser;
import com.calderio.mother.manager.R;

import app.glide.CircleCropTransformation;
import app.util.DateUtils;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

public class LotteryUserViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvUser;
    public TextView mTvUserName;
    public TextView mTvUserPhone;
    public TextView mTvLotteryName;
    public TextView mTvDate;

    public LotteryUserViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the five widget fields from itemView so bind can use them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(LotteryUser user) {
        // Avatar request: same drawable for both fallback images, plus a transformation
        DrawableRequestBuilder requestBuilder = Glide.with(itemView.getContext()).load(user.getAvatar());
        requestBuilder.error(R.drawable.default_failed_avatar);
        requestBuilder.placeholder(R.drawable.default_failed_avatar);
        requestBuilder.bitmapTransform(new CircleCropTransformation(itemView.getContext()));
        // into starts the load, so every option has to be set on the builder before this call.
        requestBuilder.into(mIvUser);

        mTvUserName.setText(user.getNickName());
        mTvUserPhone.setText(user.getMobile());
        mTvLotteryName.setText(user.getPrizeName());
        // createdAt is in seconds and scaled to milliseconds; 5 becomes 5000.
        mTvDate.setText(DateUtils.format(user.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }
}
