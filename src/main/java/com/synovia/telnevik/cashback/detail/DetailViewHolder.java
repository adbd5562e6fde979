/*
 * Holds one customer row and fills it from a CashBackCustomer: avatar image, nick name, mobile, a
 * label chosen by viewType, and the formatted count. The five views are bound in the constructor,
 * so bind can run again each time the row is reused for another customer.
 */
package com.synovia.telnevik.cashback.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.cashback.entity.CashBackCustomer;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class DetailViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvMobile;
    public TextView mTvNum;
    public TextView mTvNumDesc;

    /**
     * Fixed per holder, so a reused row keeps the label type it was created with.
     */
    public final int viewType;

    public DetailViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.viewType = viewType;
    }

    public void bind(CashBackCustomer customer) {
        // default_failed_avatar shows while the avatar loads and stays if loading fails.
        DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(customer.getAvatar());
        builder.placeholder(R.drawable.default_failed_avatar);
        builder.error(R.drawable.default_failed_avatar);
        builder.into(mIvImage);

        mTvName.setText(customer.getNickName());
        mTvMobile.setText(customer.getMobile());
        // Type 1 lists share cashback, any other type consume cashback
        if (viewType != 1) {
            mTvNumDesc.setText(R.string.telnevik_cashback_consume_desc);
        } else {
            mTvNumDesc.setText(R.string.telnevik_cashback_share_desc);
        }
        // The count is formatted with the telnevik_group_share_unit string, using getNum() as its
        // argument.
        mTvNum.setText(itemView.getResources().getString(R.string.telnevik_group_share_unit, customer.getNum()));
    }
}
