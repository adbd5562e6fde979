/*
 * Shows a gift card with its QR code inside an AlertDialog and shares the card as a bitmap through
 * a social share builder or saves it under the images directory. The constructor binds mGiftView
 * and mBottomView, attaches the bottom-bar callbacks and then builds the dialog around the view.
 * setGift stores the gift and runs bindGift, which requests a QR code through QrcodeShare only
 * when the gift lacks one. The code is kept on the Gift itself, and each share tap renders a new
 * GiftView from mGift.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.GiftView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

import org.apache.commons.lang3.StringUtils;

public class ShareGiftDialog {

    public Context mContext;
    public AlertDialog mAlertDialog;
    public Gift mGift;

    public GiftView mGiftView;

    public BottomView mBottomView;

    public ShareGiftDialog(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.telnevik_share_dialog_gift, null, false);
        // The bindings must exist before mBottomView is given its callback just below.
        ButterKnife.bind(this, view);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                GiftView giftView = new GiftView(mContext);
                applyLayoutParams(giftView);

                // The share title is the name of the gift's goods, so mGift.getGoods() must not be
                // null.
                giftView.share(mGift, bitmap -> Social.createShareBuilder(mContext)
                        .miniProgramShare()
                        .shareImage(mGift.getGoods().getName(), bitmap));
                ShareGiftDialog.this.dismiss();
            }

            @Override
            public void onWechatCircleClick() {
                GiftView giftView = new GiftView(mContext);
                applyLayoutParams(giftView);

                giftView.share(mGift, bitmap -> Social.createShareBuilder(mContext)
                        .secondaryShare()
                        .shareImage(mGift.getGoods().getName(), bitmap));
                ShareGiftDialog.this.dismiss();
            }

            @Override
            public void onDownloadClick() {
                GiftView giftView = new GiftView(mContext);
                applyLayoutParams(giftView);

                // Toast, dismissal and saving run inside the callback once the bitmap is
                // delivered.
                giftView.sharePath(mGift, AppDirectories.getInstance().imagesDir, bitmap -> {
                    ToastUtils.showToast(mContext, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    ShareGiftDialog.this.dismiss();
                    new ImageSaver(mContext).save(bitmap);
                });

                ShareGiftDialog.this.dismiss();
            }
        });

        mAlertDialog = AlertDialog.newBuilder(context).setView(view).create();
    }

    public static ShareGiftDialog create(Context context) {
        return new ShareGiftDialog(context);
    }

    /**
     * gift must be non-null, since bindGift reads its QR code immediately; returns this for
     * chaining.
     */
    public ShareGiftDialog setGift(Gift gift) {
        this.mGift = gift;
        bindGift();
        return this;
    }

    public final void bindGift() {
        // StringUtils.isEmpty treats both null and an empty string as missing, so either case
        // triggers a request; a gift that already carries a code is shown without one.
        if (StringUtils.isEmpty(mGift.getQrcode())) {
            QrcodeShare.getInstance().requestGift(mContext, mGift.getId(), new QrcodeShare.QrcodeCallback() {
                @Override
                public void onQrcodeReady(Qrcode qrcode) {
                    String qrCode = qrcode.getQrcode();
                    // Writing the code onto mGift lets the share views and any later bindGift on
                    // the same gift reuse it.
                    mGift.setQrcode(qrCode);
                    mGiftView.showGift(mGift);
                }
            });
        } else {
            mGiftView.showGift(mGift);
        }
    }

    /**
     * Applies full width, content height and dp_20 left and right margins, with no top or bottom
     * margin.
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

    public void onClickView(View view) {
        // Only the close icon reaches here; other ids are ignored.
        if (view.getId() == R.id.iv_close) {
            ShareGiftDialog.this.dismiss();
        }
    }
}
