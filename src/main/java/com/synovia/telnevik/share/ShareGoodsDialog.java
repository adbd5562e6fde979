/*
 * Shows a goods share dialog. The constructor inflates and binds the layout, wires the BottomView
 * actions and creates the AlertDialog. setGoods stores the goods data and goodsId, and
 * refreshQrcode then fetches or reuses the QR url, writes it onto the data and binds the data into
 * mGoodsView. Each action renders the stored data into a fresh, unattached GoodsView. The two
 * share actions attach a listener that receives this dialog, and download saves the rendered file.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.GoodsShareAction;
import app.share.action.GoodsShareCallback;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

/**
 * @Desc: 分享商品
 */
public class ShareGoodsDialog {

    public Context context;
    public AlertDialog dialog;

    public GoodsView mGoodsView;
    public BottomView mBottomView;

    public String qrcodeUrl;
    /**
     * Read by every action and written by refreshQrcode; it stays null until setGoods runs.
     */
    public GoodsView.GoodsShareData goodsCallback;
    public int goodsId;

    public static ShareGoodsDialog create(Context context) {
        return new ShareGoodsDialog(context);
    }

    public ShareGoodsDialog(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_goods, null, false);
        ButterKnife.bind(this, contentView);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                GoodsView goodsView = new GoodsView(context);
                applyLayoutParams(goodsView);
                goodsView.shareGoods(goodsCallback, callback -> {
                    Social.ShareBuilder shareBuilder = Social.createShareBuilder(context);
                    // The plain share gets a GoodsShareAction and the circle share gets a
                    // GoodsShareCallback; both receive this dialog.
                    shareBuilder.withListener(new GoodsShareAction(ShareGoodsDialog.this));
                    shareBuilder.miniProgramShare().shareImage(goodsCallback.getName(), callback);
                });
                dismiss();
            }

            @Override
            public void onWechatCircleClick() {
                GoodsView goodsView = new GoodsView(context);
                applyLayoutParams(goodsView);
                goodsView.shareGoods(goodsCallback, callback -> {
                    Social.ShareBuilder shareBuilder = Social.createShareBuilder(context);
                    shareBuilder.withListener(new GoodsShareCallback(ShareGoodsDialog.this));
                    shareBuilder.secondaryShare().shareImage(goodsCallback.getName(), callback);
                });
                dismiss();
            }

            @Override
            public void onDownloadClick() {
                GoodsView goodsView = new GoodsView(context);
                applyLayoutParams(goodsView);
                // No dismiss follows this call, so the dialog stays open until the save lambda
                // runs dismiss.
                goodsView.shareGoods(goodsCallback, AppDirectories.getInstance().imagesDir, path -> {
                    ToastUtils.showToast(context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    dismiss();
                    new ImageSaver(context).save(path);
                });
            }
        });

        this.dialog = AlertDialog.newBuilder(context).setView(contentView).create();
    }

    public void show() {
        this.dialog.show();
    }

    public ShareGoodsDialog setGoods(GoodsView.GoodsShareData data, int goodsId) {
        this.goodsCallback = data;
        // goodsId must be stored before refreshQrcode, which sends it to QrcodeShare together with
        // data.getId().
        this.goodsId = goodsId;
        refreshQrcode();
        return this;
    }

    public final void refreshQrcode() {
        // The url is cached on the dialog, so after the first answer every refresh reuses it,
        // whatever goodsId or data was set next; until that answer arrives, each call starts a new
        // request.
        if (qrcodeUrl == null) {
            QrcodeShare.getInstance().shareGoods(context, goodsId, goodsCallback.getId(), (Qrcode qrcode) -> {
                qrcodeUrl = qrcode.getQrcode();
                goodsCallback.setQrCodeUrl(qrcodeUrl);
                // The lambda reads the field goodsCallback when the answer arrives, so a setGoods
                // in between decides which data receives the url.
                mGoodsView.bindGoods(goodsCallback);
            });
        } else {
            goodsCallback.setQrCodeUrl(qrcodeUrl);
            mGoodsView.bindGoods(goodsCallback);
        }
    }

    public void onClickView(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public final void applyLayoutParams(View view) {
        // The margin is the dimension rounded to pixels for the current density, applied left and
        // right only; the width follows the parent.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding, 0, padding, 0);
        view.setLayoutParams(lp);
    }
}
