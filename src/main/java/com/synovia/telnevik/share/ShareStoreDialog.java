/*
 * Shows a dialog that shares a shop as an image. The constructor inflates the layout, binds
 * mStoreView and mBottomView, and wires the three bottom-bar buttons. setShop stores the shop and
 * calls loadQrcode, which fetches a QR code once, writes it into the shop and binds the shop into
 * the preview. Each button renders a separate StoreView to an image and hands the path to the
 * share builder or to ImageSaver, so setShop must run before show.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.StoreView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import app.share.action.StoreShareAction;
import app.share.action.StoreShareCallback;
import widget.common.ToastUtils;
import app.ui.dialog.CommonDialog;
import base.ui.image.ImageSaver;

/**
 * 分享店铺弹框
 *
 */
public class ShareStoreDialog {

    public CommonDialog mBuilder;
    public StoreView mStoreView;
    public BottomView mBottomView;

    /**
     * Set by setShop; every button handler and loadQrcode dereference it.
     */
    public TelnevikShopInfo shop;

    public String qrCode;

    public Context context;

    public ShareStoreDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_store, null, false);
        // Must come before setCallback, because binding assigns mBottomView.
        ButterKnife.bind(this, view);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                StoreView storeView = new StoreView(context);
                setMargins(storeView);
                storeView.shareStore(shop, path -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(context);
                    // The onWechatClick share attaches a StoreShareAction tied to this dialog as
                    // its listener, while onWechatCircleClick below attaches StoreShareCallback
                    // instead.
                    builder.withListener(new StoreShareAction(ShareStoreDialog.this));
                    builder.miniProgramShare().shareImage(shop.getShopName(), path);
                });
                hide();
            }

            @Override
            public void onWechatCircleClick() {
                StoreView storeView = new StoreView(context);
                storeView.shareStore(shop, path -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(context);
                    builder.withListener(new StoreShareCallback(ShareStoreDialog.this));
                    builder.secondaryShare().shareImage(shop.getShopName(), path);
                });
                hide();
            }

            @Override
            public void onDownloadClick() {
                StoreView storeView = new StoreView(context);
                // Saves into the app images directory; the toast and hide run in the callback,
                // before ImageSaver gets the path.
                storeView.shareStore(shop, AppDirectories.getInstance().imagesDir, path -> {
                    ToastUtils.showToast(context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    hide();
                    new ImageSaver(context).save(path);
                });
            }
        });

        this.mBuilder = CommonDialog.with(context).setContentView(view).build();
    }

    /**
     * The request passes only the context and no shop id. The first result is cached in qrCode and
     * copied into shop before the preview is rebound, and every later call reuses the cache.
     */
    public final void loadQrcode() {
        // 二维码只请求一次，之后使用缓存
        if (qrCode == null) {
            QrcodeShare.getInstance().shareStore(context, data -> {
                qrCode = data.getQrcode();
                shop.setQrcode(qrCode);
                mStoreView.bindStore(shop);
            });
        } else {
            shop.setQrcode(qrCode);
            mStoreView.bindStore(shop);
        }
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.iv_close) {
            hide();
        }
    }

    public static ShareStoreDialog create(Context context) {
        return new ShareStoreDialog(context);
    }

    public ShareStoreDialog setShop(TelnevikShopInfo shop) {
        this.shop = shop;
        loadQrcode();
        return this;
    }

    public void show() {
        mBuilder.show();
    }

    public void hide() {
        mBuilder.dismiss();
    }

    /**
     * Same full-width layout as the other share dialogs, but with R.dimen.dp_30 on each side
     * instead of dp_20.
     */
    public final void setMargins(View view) {
        int dp_30 = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp_30, 0, dp_30, 0);
        view.setLayoutParams(params);
    }
}
