/*
 * Displays one template image in a two-column grid cell. bindImage sets the image view's height
 * from the image's proportions, then loads the image URL into the view with Glide.
 */
package com.synovia.telnevik.template.select.pic;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.TemplateImage;
import com.calderio.mother.manager.R;

import app.util.ScreenUtil;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * {@link PicViewHolder} is a view holder, represent layout for a image in list.
 */
public class PicViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;

    public PicViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills mIvImage from itemView, and bindImage dereferences that field, so this binding has
        // to happen first.
        ButterKnife.bind(this, itemView);
    }

    public void bindImage(TemplateImage image) {
        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
        float widthDivHeight = (float) image.getImageHeight() / image.getImageWidth();
        // The column width is half the screen minus 1.5 times dpToPx(10), and it is multiplied by
        // height over width. For example, with a 1080 px screen, dpToPx(10)=30 and a 400 wide by
        // 600 high image, (540 - 45) * 1.5 = 742 px.
        layoutParams.height = (int) ((ScreenUtil.screenWidth / 2F -
                ScreenUtil.dpToPx(10) * 3.0F / 2.0F) * widthDivHeight);

        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(image.getImageUrl());
        // The same drawable shows while the image loads and when it fails, so a failure looks like
        // an unfinished load.
        request.placeholder(R.drawable.default_failed_image);
        request.error(R.drawable.default_failed_image);
        request.into(mIvImage);
    }

}
