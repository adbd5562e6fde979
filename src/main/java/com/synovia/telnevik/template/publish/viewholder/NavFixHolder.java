/*
 * Shows up to four navigation entries, each a circle-cropped icon with a name, in four fixed
 * slots. The constructor lets ButterKnife fill mViews with the slot views, then looks up each
 * slot's icon and label, so mIvNavs and mTvNavs line up index by index with mViews. bindItem pairs
 * value i with slot i.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.glide.CircleCropTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays up to four fixed navigation entries.
 */
public class NavFixHolder extends BaseViewHolder {

    /**
     * Filled by the binding with the slot views, and must be set before the constructor's loop
     * reads it.
     */
    public List<View> mViews;

    public List<ImageView> mIvNavs = new ArrayList<>();
    public List<TextView> mTvNavs = new ArrayList<>();

    public NavFixHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        for (View view : mViews) {
            mIvNavs.add(view.findViewById(R.id.iv_nav));
            mTvNavs.add(view.findViewById(R.id.tv_nav));
        }
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        List<DisplayValue> values = displayItem.getModuleValue();
        // Caps the loop at four slots, so mIvNavs.get(i) stays in range: 6 values give 4, and 3
        // values give 3.
        int maxIndex = values.size() > 4 ? 4 : values.size();
        for (int i = 0; i < maxIndex; i++) {
            DisplayValue value = values.get(i);
            // ImageView
            DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(value.getImageUrl());
            builder.error(R.drawable.telnevik_unit_icon_default);
            builder.placeholder(R.drawable.telnevik_unit_icon_default);
            // Each icon is cropped to a circle, and the default icon serves as both placeholder
            // and error image.
            builder.bitmapTransform(new Transformation[]{new CircleCropTransformation(itemView.getContext())});
            builder.into(mIvNavs.get(i));
            // TextView
            mTvNavs.get(i).setText(value.getName());
        }
    }

}
