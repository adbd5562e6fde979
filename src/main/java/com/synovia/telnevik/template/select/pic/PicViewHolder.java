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

import d.e.a.f_2;
import d.e.a.j_2;

/**
 * {@link PicViewHolder} is a view holder, represent layout for a image in list.
 */
public class PicViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;

    public PicViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills mIvImage through the generated binding; bindImage needs it set.
        ButterKnife.bind(this, itemView);
    }

    public void bindImage(TemplateImage image) {
        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
        // Ratio of height to width. A zero width makes it Infinity, or NaN when the height is also
        // zero. Casting those to int gives Integer.MAX_VALUE or 0.
        float widthDivHeight = (float) image.getImageHeight() / image.getImageWidth();
        // Column width is half the screen minus 1.5 gaps of 10dp, matching two columns with three
        // gaps. Example: a 1080px screen with dpToPx(10) = 30 gives 540 - 45 = 495; an 800x600
        // image gives 495 * 0.75 = 371px high.
        layoutParams.height = (int) ((ScreenUtil.screenWidth / 2F -
                ScreenUtil.dpToPx(10) * 3.0F / 2.0F) * widthDivHeight);

        f_2 request = j_2.c(itemView.getContext()).a(image.getImageUrl());
        request.b_5(R.drawable.default_failed_image);
        request.a_9(R.drawable.default_failed_image);
        request.a(mIvImage);
    }

}
