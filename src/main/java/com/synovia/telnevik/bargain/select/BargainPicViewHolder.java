package com.synovia.telnevik.bargain.select;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.synovia.telnevik.bargain.entity.BargainPic;
import com.calderio.mother.manager.R;

import d.e.a.f_2;
import d.e.a.j_2;
import app.ui3.ViewUtils;
import app.util.ScreenUtil;

public class BargainPicViewHolder extends RecyclerView.ViewHolder {

    RadioButton mRbSelectStatus;
    ImageView mIvActivityCover;

    public BargainPicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        int screenWidth = ScreenUtil.screenWidth - ScreenUtil.dpToPx(70);
        ViewUtils.setSize(mIvActivityCover, screenWidth, screenWidth / 3);

    }

    public void bind(BargainPic bargainPic) {
        f_2 builder = j_2.c(itemView.getContext()).a(bargainPic.getPicUrl());
        builder.a_9(R.drawable.default_failed_image);
        builder.b_5(R.drawable.default_failed_image);
        builder.a(mIvActivityCover);

        mRbSelectStatus.setChecked(bargainPic.isChecked());
    }
}
