/*
 * Shows any number of navigation entries as a row of inflated item views inside mViewContainer.
 * The constructor binds the container and keeps one LayoutInflater. Each bindItem empties the
 * container and builds one item per value: it loads a circle-cropped icon, sets the name and
 * appends the item in list order.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.glide.CircleCropTransformation;
import app.util.ScreenUtil;

import java.util.List;

/**
 * Displays a row of navigation entries inflated into a container.
 */
public class NavScrollHolder extends BaseViewHolder {

    public ViewGroup mViewContainer;

    public LayoutInflater inflater;

    public NavScrollHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        inflater = LayoutInflater.from(itemView.getContext());
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        List<DisplayValue> values = displayItem.getModuleValue();
        // Drops the previous bind's items so a recycled holder does not show them next to the new
        // ones.
        mViewContainer.removeAllViews();
        for (int i = 0; i < values.size(); i++) {
            DisplayValue value = values.get(i);
            // Inflating with the container as parent but not attaching gives the view layout
            // params of the container's type. The next line casts them to
            // LinearLayout.LayoutParams, which holds only while mViewContainer is a LinearLayout.
            View view = inflater.inflate(R.layout.telnevik_segment_template_nav_item, mViewContainer, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Only items before the last get a 28dp right gap: with three values, items 0 and 1
            // get it and item 2 ends flush. Each bind inflates fresh views, so no margin carries
            // over.
            if (i != values.size() - 1) {
                params.rightMargin = ScreenUtil.dpToPx(28.0F);
            }
            view.setLayoutParams(params);
            // ImageView
            ImageView ivNav = view.findViewById(R.id.iv_nav);
            TextView tvNav = view.findViewById(R.id.tv_nav);
            DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(value.getImageUrl());
            builder.error(R.drawable.telnevik_unit_icon_default);
            builder.placeholder(R.drawable.telnevik_unit_icon_default);
            builder.bitmapTransform(new Transformation[]{new CircleCropTransformation(itemView.getContext())});
            builder.into(ivNav);
            // TextView
            tvNav.setText(value.getName());

            mViewContainer.addView(view);
        }
    }

}
