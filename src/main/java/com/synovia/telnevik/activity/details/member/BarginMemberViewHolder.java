/*
 * Renders one bargain participant row with avatar, getKanPrice amount, nickname and mobile.
 * ButterKnife fills the row's view fields through BarginMemberViewHolder_ViewBinding.
 */
package com.synovia.telnevik.activity.details.member;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.BarginMember;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.glide.CircleCropTransformation;
import app.util.NumberUtil;

public class BarginMemberViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvAvatar;

    public TextView mTvPrice;

    public TextView mTvMemberName;

    public TextView mTvMemberPhone;

    public BarginMemberViewHolder(@NonNull View itemView) {
        super(itemView);
        // Has to run before bind, which writes to all four fields; a missing view id fails here
        // rather than later.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call overwrites every field, so a recycled holder shows nothing from its previous
     * member.
     */
    public void bind(BarginMember barginMember) {

        // load the member's avatar
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(barginMember.getAvatar());
        request.bitmapTransform(new Transformation[]{new CircleCropTransformation(itemView.getContext())});
        request.placeholder(R.drawable.default_failed_avatar);
        request.error(R.drawable.default_failed_avatar);
        request.into(mIvAvatar);
        // getKanPrice is in hundredths, so 250 becomes 2.5 before formatCurrency.
        mTvPrice.setText(NumberUtil.formatCurrency((double) barginMember.getKanPrice() / 100));
        mTvMemberName.setText(barginMember.getNickName());
        mTvMemberPhone.setText(barginMember.getMobile());
    }
}
