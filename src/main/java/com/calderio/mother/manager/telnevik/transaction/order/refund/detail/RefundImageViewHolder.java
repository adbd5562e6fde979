/*
 * Holds one refund-picture row: the constructor binds its image view and sizes the row, and bind
 * loads the image URL into it with Glide.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.calderio.mother.manager.telnevik.R;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import com.synovia.telnevik.transaction.entity.RefundImage;

public class RefundImageViewHolder {
    View itemView;
    @BindView(R.id.iv_refund_pic)
    ImageView mIvRefundPic;

    public RefundImageViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
        // Sized once here, before any image is loaded, so the row's size does not depend on the
        // picture.
        ViewUtils.setWidthAndHeightByRatio(this.itemView, 320, 320, 1080);
    }

    public void bind(RefundImage item) {
        Glide.with(itemView.getContext())
                .load(item.getImageUrl())
                .into(mIvRefundPic);
    }
}
