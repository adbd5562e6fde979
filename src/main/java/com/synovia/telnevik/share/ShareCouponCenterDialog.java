/*
 * Previews a coupon-center card with its QR code in an AlertDialog and turns that card into a
 * bitmap for a social share builder or for saving to the images directory. The constructor lets
 * ButterKnife fill mCouponView and mBottomView, attaches the bottom-bar callbacks, then wraps the
 * view in the dialog. setCoupon stores the coupon and calls bindCoupon, which asks QrcodeShare for
 * a QR code and keeps it in mQrCode. Each share tap renders a fresh CouponCenterView from mCoupon
 * rather than reusing the preview.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.ShareCoupon;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.CouponCenterView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

/**
 * Wraps an AlertDialog dialog that previews a coupon-center card and shares it as an image.
 * Call setCoupon before show, because every share action reads mCoupon.
 */
public class ShareCouponCenterDialog {

    public Context mContext;
    public AlertDialog mAlertDialog;
    public ShareCoupon mCoupon;
    public String mQrCode;

    public CouponCenterView mCouponView;

    public BottomView mBottomView;

    public ShareCouponCenterDialog(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.telnevik_share_dialog_couponcenter, null, false);
        // ButterKnife.bind finds the matching _ViewBinding class, which assigns the view fields;
        // they are null before this, so the callback setup below depends on this order.
        ButterKnife.bind(this, view);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                // A new view per tap keeps the shared image separate from the preview;
                // applyLayoutParams gives it the preview's width and side margins.
                CouponCenterView couponView = new CouponCenterView(mContext);
                applyLayoutParams(couponView);

                // The bitmap goes through miniProgramShare titled with the coupon name; the next
                // handler differs only in calling secondaryShare.
                couponView.share(mCoupon, bitmap -> Social.createShareBuilder(mContext)
                        .miniProgramShare()
                        .shareImage(mCoupon.getName(), bitmap));
                // Dismissal happens right after share returns, whether or not its callback has run
                // yet.
                ShareCouponCenterDialog.this.dismiss();
            }

            @Override
            public void onWechatCircleClick() {
                CouponCenterView couponView = new CouponCenterView(mContext);
                applyLayoutParams(couponView);

                couponView.share(mCoupon, bitmap -> Social.createShareBuilder(mContext)
                        .secondaryShare()
                        .shareImage(mCoupon.getName(), bitmap));
                ShareCouponCenterDialog.this.dismiss();
            }

            @Override
            public void onDownloadClick() {
                CouponCenterView couponView = new CouponCenterView(mContext);
                applyLayoutParams(couponView);

                // Here dismissal sits inside the callback, after the success toast, so the dialog
                // stays up until the bitmap arrives.
                couponView.sharePath(mCoupon, AppDirectories.getInstance().imagesDir, bitmap -> {
                    ToastUtils.showToast(mContext, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    ShareCouponCenterDialog.this.dismiss();
                    new ImageSaver(mContext).save(bitmap);
                });
            }
        });

        mAlertDialog = AlertDialog.newBuilder(context).setView(view).create();
    }

    public static ShareCouponCenterDialog create(Context context) {
        return new ShareCouponCenterDialog(context);
    }

    /**
     * coupon must be non-null, because bindCoupon reads its id straight away.
     */
    public ShareCouponCenterDialog setCoupon(ShareCoupon coupon) {
        this.mCoupon = coupon;
        bindCoupon();
        return this;
    }

    public final void bindCoupon() {
        // Only a null mQrCode triggers a request; once a code has arrived, later calls reuse it
        // without asking again.
        if (mQrCode == null) {
            QrcodeShare.getInstance().shareCouponCenter(mContext, mCoupon.getId(), new QrcodeShare.QrcodeCallback() {
                @Override
                public void onQrcodeReady(Qrcode qrcode) {
                    // The code is copied onto mCoupon before it is shown, so mCoupon already holds
                    // it when a share view is rendered from it.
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
     * Full parent width, content height, and equal left and right margins from the dp_20
     * dimension, with no vertical margin.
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
     * Only the close icon is wired to this method; any other id does nothing.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_close) {
            ShareCouponCenterDialog.this.dismiss();
        }
    }
}
