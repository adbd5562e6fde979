/*
 * Holds one picture row. It binds a radio button and a cover image, sizes the image once per
 * holder, and fills both from a BargainPic.
 */
package com.synovia.telnevik.bargain.select;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.synovia.telnevik.bargain.entity.BargainPic;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui3.ViewUtils;
import app.util.ScreenUtil;

public class BargainPicViewHolder extends RecyclerView.ViewHolder {

    RadioButton mRbSelectStatus;
    ImageView mIvActivityCover;

    public BargainPicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Width is the screen width less 70dp, and height is a third of that. For example, with a
        // 1080px screen and dpToPx(70) = 210, the image is 870 by 290 pixels, using integer
        // division.
        int screenWidth = ScreenUtil.screenWidth - ScreenUtil.dpToPx(70);
        ViewUtils.setSize(mIvActivityCover, screenWidth, screenWidth / 3);

    }

    public void bind(BargainPic bargainPic) {
        DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(bargainPic.getPicUrl());
        // The same drawable serves as the placeholder while loading and as the fallback on error.
        builder.error(R.drawable.default_failed_image);
        builder.placeholder(R.drawable.default_failed_image);
        builder.into(mIvActivityCover);

        mRbSelectStatus.setChecked(bargainPic.isChecked());
    }
}
