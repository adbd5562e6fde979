/*
 * Shows a share dialog for a PCytaRo board, reusing the live board layout and CytaRoView.
 * setPCytaRo stores the board and calls refreshQrImg. That method requests a QR url through
 * shareTvList only when the board has none, writes it onto the board and binds the board into
 * mCytaRoView. Each BottomView action renders the stored board into a fresh CytaRoView. The result
 * is then shared through Social, or written under imagesDir and saved with ImageSaver.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.cytaro.entity.PCytaRo;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.CytaRoView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

import org.apache.commons.lang3.StringUtils;

/**
 * 分享 PCytaRo 直播看板
 */
public class SharePCytaRoDialog {

    public Context context;
    public AlertDialog dialog;

    public CytaRoView mCytaRoView;
    public BottomView mBottomView;

    /**
     * There is no cached QR field here; the QR url lives on pCytaRo itself.
     */
    public PCytaRo pCytaRo;

    public static SharePCytaRoDialog create(Context context) {
        return new SharePCytaRoDialog(context);
    }

    public SharePCytaRoDialog(Context context) {
        this.context = context;
        // This reuses the same layout as ShareCytaRoDialog, so the same ids cytaro_view,
        // bottom_view and iv_close are bound.
        View contentView = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_cytaro, null, false);
        ButterKnife.bind(this, contentView);

        // bind has already filled mBottomView here, so the callback can be attached.
        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                CytaRoView cytaRoView = new CytaRoView(context);
                applyLayoutParams(cytaRoView);
                // The share uses a new, unattached CytaRoView and titles it with getShareTitle
                // rather than a name.
                cytaRoView.sharePCytaRo(pCytaRo, callback -> {
                    Social.createShareBuilder(context)
                            .miniProgramShare()
                            .shareImage(pCytaRo.getShareTitle(), callback);
                });
                dismiss();
            }

            @Override
            public void onWechatCircleClick() {
                CytaRoView cytaRoView = new CytaRoView(context);
                applyLayoutParams(cytaRoView);
                // Same path as onWechatClick, except the builder uses secondaryShare.
                cytaRoView.sharePCytaRo(pCytaRo, callback -> {
                    Social.createShareBuilder(context)
                            .secondaryShare()
                            .shareImage(pCytaRo.getShareTitle(), callback);
                });
                dismiss();
            }

            @Override
            public void onDownloadClick() {
                CytaRoView cytaRoView = new CytaRoView(context);
                applyLayoutParams(cytaRoView);
                // The lambda toasts, dismisses and saves; the dismiss below also closes the dialog
                // as soon as sharePCytaRo returns.
                cytaRoView.sharePCytaRo(pCytaRo, AppDirectories.getInstance().imagesDir, path -> {
                    ToastUtils.showToast(context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    dismiss();
                    new ImageSaver(context).save(path);
                });
                dismiss();
            }
        });

        this.dialog = AlertDialog.newBuilder(context).setView(contentView).create();
    }

    public void show() {
        this.dialog.show();
    }

    /**
     * Call this before show or any click; pCytaRo is null until here.
     */
    public SharePCytaRoDialog setPCytaRo(PCytaRo data) {
        this.pCytaRo = data;
        // refreshQrImg reads the field pCytaRo, so the field must be assigned first.
        this.refreshQrImg();
        return this;
    }

    public void onClickView(View v) {
        // Only iv_close is routed here by the binding class.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public final void applyLayoutParams(View view) {
        // Gives the unattached share views the full parent width, with the dimension rounded to
        // pixels as left and right margin only.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding, 0, padding, 0);
        view.setLayoutParams(lp);
    }

    public final void refreshQrImg() {
        // StringUtils.isEmpty is true for null or zero length, so either case starts a request;
        // any other value is bound as it stands.
        if (StringUtils.isEmpty(pCytaRo.getQrImg())) {
            QrcodeShare.getInstance().shareTvList(context, pCytaRo.getRoomId(), (Qrcode qrcode) -> {
                String qrcodeUrl = qrcode.getQrcode();
                // The url is written back to pCytaRo, so later refreshQrImg calls on the same
                // object see it through getQrImg.
                pCytaRo.setQrImg(qrcodeUrl);
                // The lambda reads the field pCytaRo when the answer arrives, so a setPCytaRo in
                // between receives this url instead of the board that asked for it.
                mCytaRoView.bindPCytaRo(pCytaRo);
            });
        } else {
            mCytaRoView.bindPCytaRo(pCytaRo);
        }
    }
}
