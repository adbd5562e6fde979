/*
 * Presents the QR code screen's two images and their long-press menus. The constructor gives each
 * image a long-press listener that opens a non-cancelable item dialog built from one menu array.
 * Choosing item 0 asks the ShopStatusView (the activity) to save that image, and item 1 dismisses
 * the dialog. onStatusConfirm and onStatusChange load a URL with Glide into the WeChat image and
 * the H5 image respectively. The image fields must already be filled when the constructor body
 * runs, because it uses them straight away.
 */
package com.synovia.telnevik.store.qrcode;

import android.app.Activity;
import android.widget.ImageView;

import com.calderio.mother.manager.R;

import app.store.mvp.ShopStatusPresenter;
import app.store.mvp.ShopStatusView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.yanzhenjie.alertdialog.AlertDialog;

public class QrCodeView extends ShopStatusPresenter {

    public ImageView mIvWechatQrCode;

    public ImageView mIvH5QrCode;

    public QrCodeView(Activity activity, ShopStatusView shopStatusView) {
        super(activity, shopStatusView);

        // Item 0 calls showStatusOpen, which saves the code delivered by QrcodeShare. Returning
        // true consumes the long press, so no ordinary click follows.
        mIvWechatQrCode.setOnLongClickListener(v -> {
            AlertDialog.newBuilder(getContext()).setCancelable(false)
                    .setItems(R.array.telnevik_store_qrcode_menu, (dialog, which) -> {
                        switch (which) {
                            case 0: {
                                getPresenter().showStatusOpen();
                                break;
                            }
                            case 1: {
                                dialog.dismiss();
                                break;
                            }
                        }
                    }).show();
            return true;
        });

        // Same menu, but item 0 calls showStatusClosed, which saves the stored shop QR code shown
        // in this image.
        mIvH5QrCode.setOnLongClickListener(v -> {
            AlertDialog.newBuilder(getContext()).setCancelable(false)
                    .setItems(R.array.telnevik_store_qrcode_menu, (dialog, which) -> {
                        switch (which) {
                            case 0: {
                                getPresenter().showStatusClosed();
                                break;
                            }
                            case 1: {
                                dialog.dismiss();
                                break;
                            }
                        }
                    }).show();
            return true;
        });

    }

    @Override
    public void onStatusConfirm(String url) {
        // The same drawable serves as placeholder and error image, so the view shows it both while
        // loading and after a failed load.
        DrawableRequestBuilder request = Glide.with(getContext()).load(url);
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvWechatQrCode);
    }

    @Override
    public void onStatusChange(String url) {
        DrawableRequestBuilder request = Glide.with(getContext()).load(url);
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvH5QrCode);
    }
}
