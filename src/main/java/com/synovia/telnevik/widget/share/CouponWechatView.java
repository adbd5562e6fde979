/*
 * Renders a coupon's discount amount and scope on a white linear layout, and can capture it as an
 * image file. Unlike the card views, it has no remote image to load. sharePath fills the text
 * through showCoupon and captures straight away, with no loading dialog. The caller's callback is
 * passed directly to ViewCapture.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.image.loader.ViewCapture;
import app.util.NumberUtil;

public class CouponWechatView extends LinearLayout {

    public TextView mTvAmount;
    public TextView mTvType;

    public CouponWechatView(Context context) {
        this(context, null, 0);
    }

    public CouponWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.telnevik_share_coupon_wechat_view, this);
        ButterKnife.bind(this);

        // A white background is set so the captured image is not transparent behind the text.
        setBackgroundColor(Color.WHITE);
    }

    /**
     * The amount is in hundredths: 300 becomes 3.0 formatted with 0 as the digit argument, and 350
     * becomes 3.5 formatted with 1. Type 1 and type 2 each pick a label. Any other type leaves
     * mTvType unchanged, so it keeps whatever text it had before.
     */
    public final void showCoupon(Coupon coupon) {
        String couponAmount;
        if (coupon.getSubMoney() % 100 == 0) {
            couponAmount = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
        } else {
            couponAmount = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
        }
        mTvAmount.setText(couponAmount);

        int type = coupon.getType();
        switch (type) {
            case 1:
                mTvType.setText(R.string.telnevik_coupon_type_all);
                break;
            case 2:
                mTvType.setText(R.string.telnevik_coupon_type_spe);
                break;
        }
    }

    /**
     * Uses the app-wide image cache directory as the output folder.
     */
    public void share(Coupon coupon, ViewCapture.SaveCallback callback) {

        final String path = AppDirectories.getInstance().imageCacheDir;

        sharePath(coupon, path, callback);
    }

    /**
     * The capture follows showCoupon directly, since all content is text, and this code has no
     * failure branch of its own.
     */
    public void sharePath(Coupon coupon, String path, ViewCapture.SaveCallback callback) {
        showCoupon(coupon);
        ViewCapture capture = new ViewCapture(this, callback);
        capture.saveView(false, path);
    }

}
