/*
 * Holds one inflated refund picture item, sizes it when built, and loads an image URL into it with
 * Glide.
 */
package com.synovia.telnevik.transaction.order.refund.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import app.ui3.ViewUtils;

import com.synovia.telnevik.transaction.entity.RefundImage;

import com.bumptech.glide.Glide;

public class RefundImageViewHolder {

    public View itemView;

    public ImageView mIvRefundPic;

    public RefundImageViewHolder(View itemView) {
        this.itemView = itemView;
        // Binding needs itemView to be the inflated picture item, since mIvRefundPic is looked up
        // inside it.
        ButterKnife.bind(this, this.itemView);
        ViewUtils.setWidthAndHeightByRatio(itemView, 320, 320, 1080);
    }

    public void bindImage(RefundImage refundImage) {
        // Glide loads the URL asynchronously into mIvRefundPic, which must already hold a view
        // when this runs.
        Glide
                .with(itemView.getContext())
                .load(refundImage.getImageUrl())
                .into(mIvRefundPic);
    }
}
