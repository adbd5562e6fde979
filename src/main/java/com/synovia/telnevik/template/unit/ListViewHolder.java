/*
 * Displays one unit image in a two-column grid cell, setting the view's height from the image's
 * proportions before Glide loads the URL.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.Unit;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.util.ScreenUtil;

/**
 * {@link ListViewHolder} is a view holder, represent layout for a unit in list.
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvUnit;

    public ListViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binds mIvUnit, which bindUnit dereferences.
        ButterKnife.bind(this, itemView);
    }

    public void bindUnit(Unit unit) {
        ViewGroup.LayoutParams layoutParams = mIvUnit.getLayoutParams();
        float widthDivHeight = (float) unit.getImageHeight() / unit.getImageWidth();
        // The column width is half the screen width less 1.5 times dpToPx(10), multiplied by
        // height over width. For example, with a 720 px screen, dpToPx(10)=20 and a 300 by 300
        // image, (360 - 30) * 1 = 330 px.
        layoutParams.height = (int) ((ScreenUtil.screenWidth / 2F -
                ScreenUtil.dpToPx(10) * 3.0F / 2.0F) * widthDivHeight);

        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(unit.getImageUrl());
        // The placeholder and the error image are one drawable, so a failed load looks the same as
        // one in progress.
        request.placeholder(R.drawable.default_failed_image);
        request.error(R.drawable.default_failed_image);
        request.into(mIvUnit);
    }

}
