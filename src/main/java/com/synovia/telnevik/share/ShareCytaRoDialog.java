/*
 * Shows a share dialog for one live board. The constructor inflates the layout, binds its views
 * through Butter Knife, wires the three BottomView actions and then builds the AlertDialog.
 * setCytaRo fetches the board's QR url once, keeps it in qrcodeUrl and binds the board into
 * mCytaRoView as a preview. Each action renders the stored board into a fresh CytaRoView. The
 * result then goes to Social as a share, or is written under imagesDir and saved with ImageSaver.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.cytaro.entity.CytaRo;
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

/**
 * @Desc: 分享直播看板
 */
public class ShareCytaRoDialog {

    public Context context;
    public AlertDialog dialog;

    public CytaRoView mCytaRoView;
    public BottomView mBottomView;

    public CytaRo cytaRo;
    /**
     * Filled by the first QrcodeShare answer; while non-null, setCytaRo copies it onto every later
     * board instead of requesting again.
     */
    public String qrcodeUrl;

    public static ShareCytaRoDialog create(Context context) {
        return new ShareCytaRoDialog(context);
    }

    public ShareCytaRoDialog(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_cytaro, null, false);
        // bind must run before setCallback, because it fills mBottomView and mCytaRoView through
        // ShareCytaRoDialog_ViewBinding; without it mBottomView is null here.
        ButterKnife.bind(this, contentView);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                // Shares draw a new CytaRoView, not mCytaRoView. It has no parent, so
                // applyLayoutParams gives it width and margins.
                CytaRoView cytaRoView = new CytaRoView(context);
                applyLayoutParams(cytaRoView);
                cytaRoView.shareCytaRo(cytaRo, callback -> {
                    Social.createShareBuilder(context)
                            .miniProgramShare()
                            .shareImage(cytaRo.getName(), callback);
                });
                dismiss();
            }

            @Override
            public void onWechatCircleClick() {
                CytaRoView cytaRoView = new CytaRoView(context);
                applyLayoutParams(cytaRoView);
                cytaRoView.shareCytaRo(cytaRo, callback -> {
                    // Same path as onWechatClick, except the builder uses secondaryShare.
                    Social.createShareBuilder(context)
                            .secondaryShare()
                            .shareImage(cytaRo.getName(), callback);

                });
                dismiss();
            }

            @Override
            public void onDownloadClick() {
                CytaRoView cytaRoView = new CytaRoView(context);
                applyLayoutParams(cytaRoView);
                // The completion lambda shows the toast, calls dismiss, then hands the path to
                // ImageSaver.
                cytaRoView.shareCytaRo(cytaRo, AppDirectories.getInstance().imagesDir, path -> {
                    ToastUtils.showToast(context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    dismiss();
                    new ImageSaver(context).save(path);

                });
                // This dismiss runs as soon as shareCytaRo returns; the lambda's dismiss runs
                // again once the save completes.
                dismiss();
            }
        });

        this.dialog = AlertDialog.newBuilder(context).setView(contentView).create();
    }

    public void show() {
        this.dialog.show();
    }

    /**
     * Call this before any share click; cytaRo is null until here.
     */
    public ShareCytaRoDialog setCytaRo(CytaRo data) {
        this.cytaRo = data;
        // qrcodeUrl is set only inside the callback, so every call made before the first answer
        // starts its own request.
        if (qrcodeUrl == null) {
            QrcodeShare.getInstance().shareCytaRo(context, data.getRoomId(), (Qrcode qrcode) -> {
                qrcodeUrl = qrcode.getQrcode();
                data.setQrCode(qrcodeUrl);
                // The lambda binds the field cytaRo, not data, so it shows whichever board was
                // stored last when the answer arrives, while data receives the url.
                mCytaRoView.bindCytaRo(cytaRo);
            });
        } else {
            cytaRo.setQrCode(qrcodeUrl);
            mCytaRoView.bindCytaRo(cytaRo);
        }
        return this;
    }

    public void onClickView(View v) {
        // The binding routes only iv_close here; any other id does nothing.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public final void applyLayoutParams(View view) {
        // getDimensionPixelSize rounds the dimension to whole pixels; a value of 40 px gives a
        // view as wide as its parent less 80 px, with no top or bottom margin.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding, 0, padding, 0);
        view.setLayoutParams(lp);
    }
}
