/*
 * Renders one pin member row with avatar, sold amount, quantity, nickname, mobile and a master
 * badge. ButterKnife fills the row's fields through PinMemberViewHolder_ViewBinding.
 */
package com.synovia.telnevik.activity.details.member;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.PinMember;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.glide.CircleCropTransformation;
import app.util.NumberUtil;

public class PinMemberViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvAvatar;

    public TextView mTvPrice;

    public TextView mTvQuantity;

    public TextView mTvMemberName;

    public TextView mTvMemberPhone;

    public View mViewMaster;

    public PinMemberViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to happen before bind, which writes to all six fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every field, including badge visibility, is set on each call, so a recycled holder carries
     * nothing over.
     */
    public void bind(PinMember pinMember) {

        // load the member's avatar
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(pinMember.getAvatar());
        request.bitmapTransform(new Transformation[]{new CircleCropTransformation(itemView.getContext())});
        request.placeholder(R.drawable.default_failed_avatar);
        request.error(R.drawable.default_failed_avatar);
        request.into(mIvAvatar);
        // getSoldMoney is in hundredths, so 500 becomes 5.0 before formatCurrency.
        mTvPrice.setText(NumberUtil.formatCurrency((double) pinMember.getSoldMoney() / 100));
        mTvMemberName.setText(pinMember.getNickName());
        mTvMemberPhone.setText(pinMember.getMobile());
        // Quantity text comes from getNum, placed into the num format string.
        mTvQuantity.setText(itemView.getContext().getString(R.string.telnevik_activity_member_num_format, pinMember.getNum()));
        // Only getIsMaster() equal to 1 shows the badge; any other value hides it with GONE, which
        // also frees its space.
        mViewMaster.setVisibility(pinMember.getIsMaster() == 1 ? View.VISIBLE : View.GONE);
    }
}
