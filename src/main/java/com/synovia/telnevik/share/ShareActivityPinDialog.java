/*
 * Shows a dialog that previews a group-buy item with its QR code, and shares or saves a rendered
 * image of it. bindZalviFenStatus takes the goods from the status and loads the QR code by status
 * id. mActivityView shows the goods once the code is known. Each BottomView button renders a new
 * ActivityView through shareZalviFen and hands the bitmap to a Social share builder or to
 * ImageSaver. qrcodeUrl carries the fetched code from the first load into later ones.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.synovia.telnevik.widget.share.ActivityView;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

public class ShareActivityPinDialog {
    public ActivityView mActivityView;

    public BottomView mBottomView;

    /**
     * Set by the first successful fetch; loadQrcode checks it to skip the request on any later
     * load.
     */
    public String qrcodeUrl;
    public Context context;
    public AlertDialog dialog;
    public ZalviFenStatus zalviFenStatus;
    public ZalviFenStatus.PinGoods goods;

    /**
     * Builds the group-buy share dialog. Call bindZalviFenStatus before show, because every share
     * action reads goods.
     */
    public ShareActivityPinDialog(Context context) {
        this.context = context;

        View root = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_activity, null, false);
        // Binding must come before setCallback, because mBottomView stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, root);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                // The image is rendered by a new ActivityView built from goods, not by the preview
                // view inside the dialog.
                ActivityView qrcodeView = new ActivityView(ShareActivityPinDialog.this.context);
                applyMargins(qrcodeView);
                qrcodeView.shareZalviFen(goods,bitmap -> {
                    Social.createShareBuilder(ShareActivityPinDialog.this.context).miniProgramShare()
                            .shareImage(goods.getGoodsName(), bitmap);
                });
                // The dialog closes while rendering is still pending. The bitmap callback reads
                // only context and goods, so it still works after dismissal.
                closeDialog();
            }

            @Override
            public void onWechatCircleClick() {
                ActivityView qrcodeView = new ActivityView(ShareActivityPinDialog.this.context);
                applyMargins(qrcodeView);
                qrcodeView.shareZalviFen(goods,bitmap-> {
                    Social.createShareBuilder(ShareActivityPinDialog.this.context)
                            .secondaryShare().shareImage(goods.getGoodsName(), bitmap);
                });
                closeDialog();
            }

            @Override
            public void onDownloadClick() {
                ActivityView qrcodeView = new ActivityView(ShareActivityPinDialog.this.context);
                applyMargins(qrcodeView);
                // Saving waits for the bitmap before it shows the success toast, closes the dialog
                // and calls ImageSaver.save, in that order.
                qrcodeView.shareZalviFen(goods, AppDirectories.getInstance().imagesDir,bitmap -> {
                    ToastUtils.showToast(ShareActivityPinDialog.this.context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    closeDialog();
                    new ImageSaver(ShareActivityPinDialog.this.context).save(bitmap);
                });
            }
        });

        // The dialog is only built here; show displays it.
        this.dialog = AlertDialog.newBuilder(context)
                .setView(root)
                .create();
    }

    public static ShareActivityPinDialog newInstance(Context context) {
        return new ShareActivityPinDialog(context);
    }

    public ShareActivityPinDialog bindZalviFenStatus(ZalviFenStatus zalviFenStatus) {
        this.zalviFenStatus = zalviFenStatus;
        // The goods come from the status; a null status throws NullPointerException at this call.
        goods = zalviFenStatus.getGoods();
        loadQrcode();
        return this;
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    public final void applyMargins(View v) {
        int margin20 = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        // The dp_20 margin applies to the left and right only.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin20, 0, margin20, 0);
        v.setLayoutParams(params);
    }

    public final void loadQrcode() {
        if (qrcodeUrl == null) {
            // The code is requested by the status id, not by goods fields. The preview stays empty
            // until the callback stores the URL, sets it on goods and passes them to
            // mActivityView.
            QrcodeShare.getInstance().sharePinActivity(context, zalviFenStatus.getId(), qrcode -> {
                qrcodeUrl = qrcode.getQrcode();
                goods.setQrcode(qrcodeUrl);
                mActivityView.setZalviFenGoods(goods);
            });
        } else {
            goods.setQrcode(qrcodeUrl);
            mActivityView.setZalviFenGoods(goods);
        }
    }

    /**
     * Only iv_close has an action; other ids fall through to default and are ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
            default:
                break;
        }
    }

    public void show() {
        dialog.show();
    }
}
