package com.synovia.telnevik.store.qrcode;

import android.app.Activity;
import android.widget.ImageView;

import com.calderio.mother.manager.R;

import app.store.mvp.ShopStatusPresenter;
import app.store.mvp.ShopStatusView;

import d.e.a.f_2;
import d.e.a.j_2;
import d.n.b.a_2;

/**
 * Fills the two QR image views and offers a save menu on a long press of each.
 */
public class QrCodeView extends ShopStatusPresenter {

    public ImageView mIvWechatQrCode;

    public ImageView mIvH5QrCode;

    public QrCodeView(Activity activity, ShopStatusView shopStatusView) {
        super(activity, shopStatusView);

        // The bound fields are used right after super returns, so they must already be set by
        // then.
        mIvWechatQrCode.setOnLongClickListener(v -> {
            a_2.b(getContext()).a(false)
                    .b(R.array.telnevik_store_qrcode_menu, (dialog, which) -> {
                        // Menu index 0 saves, index 1 dismisses, and any other index is ignored.
                        switch (which) {
                            case 0: {
                                ((ShopStatusView) getListener()).showStatusOpen();
                                break;
                            }
                            case 1: {
                                dialog.dismiss();
                                break;
                            }
                        }
                    }).show();
            // Returning true consumes the long press, so no regular click follows.
            return true;
        });

        // Same menu, but saving here takes the shop's stored code instead of the shared one.
        mIvH5QrCode.setOnLongClickListener(v -> {
            a_2.b(getContext()).a(false)
                    .b(R.array.telnevik_store_qrcode_menu, (dialog, which) -> {
                        switch (which) {
                            case 0: {
                                ((ShopStatusView) getListener()).showStatusClosed();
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
        f_2 request = j_2.c(getContext()).a(url);
        request.a_9(R.drawable.default_failed_image);
        request.b_5(R.drawable.default_failed_image);
        request.a(mIvWechatQrCode);
    }

    @Override
    public void onStatusChange(String url) {
        f_2 request = j_2.c(getContext()).a(url);
        request.a_9(R.drawable.default_failed_image);
        request.b_5(R.drawable.default_failed_image);
        request.a(mIvH5QrCode);
    }
}
