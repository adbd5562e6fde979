/*
 * Shows two pictures side by side from the first two display values. The constructor sizes both
 * image views once from a design ratio. bindItem then loads value 0 into the first view and value
 * 1 into the second.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;

import java.util.List;

/**
 * Displays a grid of two pictures.
 */
public class PicGridHolder extends BaseViewHolder {

    public ImageView mIvPic1;
    public ImageView mIvPic2;

    public PicGridHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // 158 x 79 on a 375 wide design, scaled to the screen
        ViewUtils.setWidthAndHeightByRatio(mIvPic1, 158, 79, 375);
        // Both views get the same size, so the two pictures match.
        ViewUtils.setWidthAndHeightByRatio(mIvPic2, 158, 79, 375);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        List<DisplayValue> values = displayItem.getModuleValue();
        // Needs at least two values: with null, zero or one value the method returns before
        // loading either picture. Values after the second are ignored.
        if (values == null || values.size() < 2) return;
        DrawableRequestBuilder builder1 = Glide.with(itemView.getContext()).load(values.get(0).getImageUrl());
        builder1.placeholder(R.drawable.default_failed_image);
        builder1.error(R.drawable.default_failed_image);
        builder1.into(mIvPic1);
        DrawableRequestBuilder builder2 = Glide.with(itemView.getContext()).load(values.get(1).getImageUrl());
        builder2.placeholder(R.drawable.default_failed_image);
        builder2.error(R.drawable.default_failed_image);
        builder2.into(mIvPic2);
    }

}
