/*
 * Shows a dialog that previews a bargain item with its QR code, and lets the user send a rendered
 * image of it through two Social share targets or save it. The intended order is newInstance, then
 * bindBargain, then show. bindBargain stores the goods and fills the preview once the QR code URL
 * is known. Each BottomView button renders a fresh ActivityView from goods into a bitmap and
 * passes it to a Social share builder or to ImageSaver. ButterKnife fills mActivityView and
 * mBottomView when the constructor runs.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.BargainPart;
import com.synovia.telnevik.widget.share.ActivityView;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

public class ShareActivityBarginDialog {
    public ActivityView mActivityView;

    public BottomView mBottomView;

    /**
     * Caches the QR code URL once loadQrcode has fetched it. Every later load reuses it and does
     * not fetch again.
     */
    public String qrcodeUrl;
    public Context context;
    public AlertDialog dialog;
    public BargainPart bargain;
    public BargainPart.BarginGoods goods;

    public ShareActivityBarginDialog(Context context) {
        this.context = context;

        View root = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_activity, null, false);
        // Fills mActivityView and mBottomView and wires the close icon. It must run before
        // mBottomView.setCallback below, because that field is null until then.
        ButterKnife.bind(this, root);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                // The share image comes from a new ActivityView built from goods, not from the
                // mActivityView shown in the dialog.
                ActivityView qrcodeView = new ActivityView(ShareActivityBarginDialog.this.context);
                applyMargins(qrcodeView);
                qrcodeView.shareBargain(goods,bitmap -> {
                    Social.createShareBuilder(ShareActivityBarginDialog.this.context).miniProgramShare()
                            .shareImage(goods.getGoodsName(), bitmap);
                });
                // The dialog is dismissed as soon as rendering starts, before the bitmap callback
                // runs. The callback uses only context and goods, not the dialog.
                closeDialog();
            }

            @Override
            public void onWechatCircleClick() {
                ActivityView qrcodeView = new ActivityView(ShareActivityBarginDialog.this.context);
                applyMargins(qrcodeView);
                qrcodeView.shareBargain(goods,bitmap-> {
                    Social.createShareBuilder(ShareActivityBarginDialog.this.context)
                            .secondaryShare().shareImage(goods.getGoodsName(), bitmap);
                });
                closeDialog();
            }

            @Override
            public void onDownloadClick() {
                ActivityView qrcodeView = new ActivityView(ShareActivityBarginDialog.this.context);
                applyMargins(qrcodeView);
                // Unlike the two share buttons, the save path passes the app images directory and
                // closes the dialog only inside the callback, once the bitmap is ready. The toast
                // appears before ImageSaver.save is called.
                qrcodeView.shareBargain(goods, AppDirectories.getInstance().imagesDir,bitmap -> {
                    ToastUtils.showToast(ShareActivityBarginDialog.this.context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    closeDialog();
                    new ImageSaver(ShareActivityBarginDialog.this.context).save(bitmap);
                });
            }
        });

        // This only creates the dialog; show must be called to display it.
        this.dialog = AlertDialog.newBuilder(context)
                .setView(root)
                .create();
    }

    public static ShareActivityBarginDialog newInstance(Context context) {
        return new ShareActivityBarginDialog(context);
    }

    /**
     * goods stays null until this runs, so it must be called before any share button is used. It
     * returns this so calls can chain, as in newInstance(ctx).bindBargain(b).show().
     */
    public ShareActivityBarginDialog bindBargain(BargainPart bargain) {
        this.bargain = bargain;
        goods =bargain.getGoods();
        loadQrcode();
        return this;
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    public final void applyMargins(View v) {
        // Gives the view full parent width and a height that wraps its content. For example, a 20
        // px margin on a 400 px parent leaves 360 px for the view.
        int margin20 = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        // Only the left and right sides get the dp_20 margin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin20, 0, margin20, 0);
        v.setLayoutParams(params);
    }

    public final void loadQrcode() {
        // On the first call the code is fetched asynchronously by bargain type and bargain number,
        // and the preview stays empty until the callback arrives. Later calls take the else branch
        // and fill the preview at once from the cached URL.
        if (qrcodeUrl == null) {
            QrcodeShare.getInstance().shareBargain(context, goods.getBargainType(), bargain.getBargainNo(), qrcode -> {
                qrcodeUrl = qrcode.getQrcode();
                goods.setQrcode(qrcodeUrl);
                mActivityView.setBargainGoods(goods);
            });
        } else {
            goods.setQrcode(qrcodeUrl);
            mActivityView.setBargainGoods(goods);
        }
    }

    /**
     * Only the close icon is handled; any other view id reaches default and does nothing.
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
