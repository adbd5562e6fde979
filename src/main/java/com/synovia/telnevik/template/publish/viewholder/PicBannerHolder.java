/*
 * Shows one banner picture from the first display value's image URL, with the same failure
 * drawable used as placeholder and error image.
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

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * Displays a single banner picture.
 */
public class PicBannerHolder extends BaseViewHolder {

    public ImageView mIvPic;

    public PicBannerHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        List<DisplayValue> values = displayItem.getModuleValue();
        // Only the first value is shown. values.get(0) is reached only when CollectionUtils.isNotEmpty(values) is true;
        // otherwise mIvPic is cleared.
        if (CollectionUtils.isNotEmpty(values)) {
            DisplayValue value = values.get(0);
            String imageUrl = value.getImageUrl();

            // Glide loads straight into mIvPic, so a new load on the same view replaces any
            // request still running from an earlier bind.
            DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(imageUrl);
            builder.placeholder(R.drawable.default_failed_image);
            builder.error(R.drawable.default_failed_image);
            builder.into(mIvPic);
        } else {
            // Cancels any pending load and empties the view, so a recycled holder keeps no earlier
            // banner when the list is empty.
            Glide.clear(mIvPic);
            mIvPic.setImageDrawable(null);
        }
    }

}
