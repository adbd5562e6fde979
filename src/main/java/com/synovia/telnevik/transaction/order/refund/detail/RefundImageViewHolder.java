package com.synovia.telnevik.transaction.order.refund.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import app.ui3.ViewUtils;

import com.synovia.telnevik.transaction.entity.RefundImage;

import d.e.a.j_2;

/**
 * Holds one refund picture row and loads its image by URL.
 */
public class RefundImageViewHolder {

    public View itemView;

    public ImageView mIvRefundPic;

    public RefundImageViewHolder(View itemView) {
        this.itemView = itemView;
        // This fills mIvRefundPic. bindImage depends on it having run in the constructor.
        ButterKnife.bind(this, this.itemView);
        ViewUtils.setWidthAndHeightByRatio(itemView, 320, 320, 1080);
    }

    public void bindImage(RefundImage refundImage) {
        j_2
                .c(itemView.getContext())
                .a(refundImage.getImageUrl())
                .a(mIvRefundPic);
    }
}
