/*
 * Fills in the prize screen's image, name, integral price, user phone, nick name and creation day,
 * and sends submit taps to the activity. setLoading controls only whether the submit button is
 * visible.
 */
package com.synovia.telnevik.integral;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.integral.entity.IntegralPrize;
import com.calderio.mother.manager.R;

import app.telnevik.integral.IntegralPrizePresenter;
import app.telnevik.integral.IntegralPrizeView;
import app.util.ColorUtil;
import app.util.DateUtils;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.Date;

public class BarterPrizeView extends IntegralPrizePresenter {

    public ImageView mIvImage;

    public TextView mTvName;

    public TextView mTvPrice;

    public TextView mTvUserPhone;

    public TextView mTvUserName;

    public TextView mTvTime;

    public Button mBtnSubmit;

    public BarterPrizeView(Activity activity, IntegralPrizeView view) {
        super(activity, view);
    }

    @Override
    public void bindPrize(IntegralPrize prize) {
        // One drawable serves as both placeholder and error image, and dontAnimate skips the fade
        // when the image arrives.
        DrawableRequestBuilder imageRequest = Glide.with(getContext()).load(prize.getGiftImage());
        imageRequest.error(R.drawable.default_failed_goods);
        imageRequest.placeholder(R.drawable.default_failed_goods);
        imageRequest.dontAnimate();
        imageRequest.into(mIvImage);

        mTvName.setText(prize.getGiftName());

        String integral = prize.getIntegral();
        // The length of the integral string decides how many leading characters get coloured. For
        // example, "150" colours characters 0 to 3, which assumes the formatted price string
        // starts with the number.
        int numberCount = integral.length();
        String giftIntegralStr = getString(R.string.telnevik_integral_prize_price, integral);
        SpannableString giftPriceStr = ColorUtil.colorSpan(giftIntegralStr, 0, numberCount, getColor(R.color.fontColorMarked));
        mTvPrice.setText(giftPriceStr);
        mTvUserPhone.setText(prize.getMobile());

        mTvUserName.setText(prize.getNickName());

        // Treats createdAt as seconds and multiplies by 1000 for milliseconds. The L suffix keeps
        // the product in long arithmetic, so a seconds value above 2,147,483 cannot overflow an
        // int.
        String time = DateUtils.format(new Date(prize.getCreatedAt() * 1000L), "yyyy-MM-dd");
        mTvTime.setText(time);
    }

    @Override
    public void setLoading(boolean loading) {
        // false uses GONE, so the button is hidden and takes no space.
        mBtnSubmit.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void onClickView(View view) {
        // Only btn_submit is handled. Any other view id does nothing.
        if (view.getId() == R.id.btn_submit) getPresenter().showPrizes();
    }
}
