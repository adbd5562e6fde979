/*
 * Shows a coupon card with its QR code inside an AlertDialog and shares the card as a bitmap
 * through a social share builder or saves it under the images directory. ButterKnife fills
 * mCouponView and mBottomView during construction, the bottom-bar callbacks are attached next, and
 * the dialog is built last around the view. setCoupon stores the coupon and runs bindCoupon, which
 * fetches the QR code through QrcodeShare.shareCoupon only while mQrCode is unset. Every share tap
 * draws a new CouponView from mCoupon instead of using the preview.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.CouponView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

/**
 * Dialog that previews a coupon card and shares it as an image, built on AlertDialog.
 * setCoupon must be called before show, because the share actions use mCoupon.
 */
public class ShareCouponDialog {

    public Context mContext;
    public AlertDialog mAlertDialog;
    public Coupon mCoupon;
    public String mQrCode;

    public CouponView mCouponView;

    public BottomView mBottomView;

    public ShareCouponDialog(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.telnevik_share_dialog_coupon, null, false);
        // Must precede setCallback below, because mBottomView is null until the binding assigns
        // it.
        ButterKnife.bind(this, view);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                // The off-screen copy gets the preview's width and margins from applyLayoutParams
                // before share is called on it.
                CouponView couponView = new CouponView(mContext);
                applyLayoutParams(couponView);

                couponView.share(mCoupon, bitmap -> Social.createShareBuilder(mContext)
                        .miniProgramShare()
                        .shareImage(mCoupon.getName(), bitmap));
                // The dialog closes as soon as share returns; the share builder itself runs in the
                // callback.
                ShareCouponDialog.this.dismiss();
            }

            @Override
            public void onWechatCircleClick() {
                CouponView couponView = new CouponView(mContext);
                applyLayoutParams(couponView);

                couponView.share(mCoupon, bitmap -> Social.createShareBuilder(mContext)
                        .secondaryShare()
                        .shareImage(mCoupon.getName(), bitmap));
                ShareCouponDialog.this.dismiss();
            }

            @Override
            public void onDownloadClick() {
                CouponView couponView = new CouponView(mContext);
                applyLayoutParams(couponView);

                // Saving differs from the two share paths: the toast, dismissal and save all wait
                // for the bitmap callback.
                couponView.sharePath(mCoupon, AppDirectories.getInstance().imagesDir, bitmap -> {
                    ToastUtils.showToast(mContext, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    ShareCouponDialog.this.dismiss();
                    new ImageSaver(mContext).save(bitmap);
                });
            }
        });

        mAlertDialog = AlertDialog.newBuilder(context).setView(view).create();
    }

    public static ShareCouponDialog create(Context context) {
        return new ShareCouponDialog(context);
    }

    /**
     * Requires a non-null coupon, since its id is read at once; returns this so show can be
     * chained.
     */
    public ShareCouponDialog setCoupon(Coupon coupon) {
        this.mCoupon = coupon;
        bindCoupon();
        return this;
    }

    public final void bindCoupon() {
        // mQrCode acts as a cache: once a code has arrived, any later call reuses it and sends no
        // new request.
        if (mQrCode == null) {
            QrcodeShare.getInstance().shareCoupon(mContext, mCoupon.getId(), new QrcodeShare.QrcodeCallback() {
                @Override
                public void onQrcodeReady(Qrcode qrcode) {
                    // Stored both in the field and on mCoupon, so the views built for sharing
                    // receive this same code.
                    mQrCode = qrcode.getQrcode();
                    mCoupon.setQrCode(mQrCode);
                    mCouponView.showCoupon(mCoupon);
                }
            });
        } else {
            mCoupon.setQrCode(mQrCode);
            mCouponView.showCoupon(mCoupon);
        }
    }

    /**
     * FrameLayout params with the dp_20 dimension as left and right margin and zero top and
     * bottom.
     */
    public final void applyLayoutParams(View couponView) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_20);
        layoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, 0);
        couponView.setLayoutParams(layoutParams);
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public void show() {
        mAlertDialog.show();
    }

    /**
     * Reached only from the close icon's listener; any other id is ignored.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_close) {
            ShareCouponDialog.this.dismiss();
        }
    }
}
