/*
 * Shows a dialog that previews generic share content with a QR code whose source depends on the
 * share type, and lets the user send the rendered image through two Social share targets or save
 * it. bindShareData stores the data and calls refreshShareView, which picks one of four fetchers.
 * Each fetcher caches the URL, sets it on shareData and calls mCShareView.showData. The share
 * buttons render a fresh CShareView and attach a listener that receives this dialog.
 * saveShareImage, also reachable through the static callSaveShareImage, reports a share only for
 * types 1 and 2.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.widget.entity.CShareData;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.CShareView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.CommonDialogShareAction;
import app.share.action.CommonDialogShareCallback;
import app.share.action.QrcodeShare;
import app.share.action.ShareRepository;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import base.ui.image.ImageSaver;

public class ShareCommonDialog {

    public CShareView mCShareView;

    public BottomView mBottomView;

    public Context context;
    public AlertDialog dialog;
    /**
     * Shared by all four fetchers and by refreshShareView. Once any fetch succeeds, later
     * refreshes reuse this URL whatever the share type.
     */
    public String qrCodeUrl;
    public CShareData shareData;

    public ShareCommonDialog(Context context) {
        this.context = context;
        // Inflates the course layout, whose course_view and bottom_view ButterKnife copies into
        // mCShareView and mBottomView.
        View root = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_course, null, false);
        ButterKnife.bind(this, root);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                CShareView qrcodeView = new CShareView(ShareCommonDialog.this.context);
                applyMargins(qrcodeView);
                qrcodeView.share(shareData, bitmap -> {
                    Social.ShareBuilder shareBuilder = Social.createShareBuilder(ShareCommonDialog.this.context);
                    // The chat share attaches CommonDialogShareCallback, while the circle share
                    // below attaches CommonDialogShareAction. Both receive this dialog, and each
                    // is set on the builder before the target is chosen and the image is sent.
                    shareBuilder.withListener(new CommonDialogShareCallback(ShareCommonDialog.this));
                    shareBuilder.miniProgramShare().shareImage(shareData.getTitle(),bitmap);
                });
                // Dismissal happens right after rendering starts; the bitmap callback reads only
                // shareData and context.
                closeDialog();
            }

            @Override
            public void onWechatCircleClick() {
                CShareView qrcodeView = new CShareView(ShareCommonDialog.this.context);
                applyMargins(qrcodeView);
                qrcodeView.share(shareData, bitmap -> {
                    Social.ShareBuilder shareBuilder = Social.createShareBuilder(ShareCommonDialog.this.context);
                    shareBuilder.withListener(new CommonDialogShareAction(ShareCommonDialog.this));
                    shareBuilder.secondaryShare().shareImage(shareData.getTitle(),bitmap);
                });
                closeDialog();
            }

            @Override
            public void onDownloadClick() {
                CShareView qrcodeView = new CShareView(ShareCommonDialog.this.context);
                applyMargins(qrcodeView);
                // The save path uses sharePath with the app images directory. It closes the dialog
                // only once the bitmap arrives, after the success toast and before
                // ImageSaver.save.
                qrcodeView.sharePath(shareData, AppDirectories.getInstance().imagesDir, bitmap -> {
                    ToastUtils.showToast(ShareCommonDialog.this.context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    closeDialog();
                    new ImageSaver(ShareCommonDialog.this.context).save(bitmap);
                });
            }
        });

        this.dialog = AlertDialog.newBuilder(context)
                .setView(root)
                .create();
    }

    public static ShareCommonDialog newInstance(Context context) {
        return new ShareCommonDialog(context);
    }

    /**
     * Forwards to saveShareImage. The dialog passed in must already have shareData bound, or
     * getShareType throws NullPointerException.
     */
    public static void callSaveShareImage(ShareCommonDialog dialog) {
        dialog.saveShareImage();
    }

    /**
     * Must be called before any share button is used, since shareData is null until then. If
     * qrCodeUrl is already cached, the new data is shown with that URL and nothing is fetched.
     */
    public ShareCommonDialog bindShareData(CShareData shareData) {
        this.shareData = shareData;
        refreshShareView();
        return this;
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    public final void applyMargins(View v) {
        int margin20 = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        // Only horizontal margins of dp_20 are set.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin20, 0, margin20, 0);
        v.setLayoutParams(params);
    }

    /**
     * qrCodeUrl caches the first fetched code. Type 0 uses shareCourse, 1 shareLottery, 2
     * sharePridalor and 3 shareRecruit. Any other type fetches nothing, so the view is never
     * filled.
     */
    public final void refreshShareView() {
        if (qrCodeUrl == null) {
            // For example, with shareType 2 and no cached URL, fetchPridalorQrCode requests by
            // shareData's id. The view fills only when the response comes back, and the next
            // refresh then takes the else branch.
            switch (shareData.getShareType()) {
                case 0: {
                    fetchQrCodeDefault();
                    break;
                }
                case 1: {
                    fetchLotteryQrCode();
                    break;
                }
                case 2: {
                    fetchPridalorQrCode();
                    break;
                }
                case 3: {
                    fetchRecruitQrCode();
                    break;
                }
                default:
                    break;
            }
        } else {
            shareData.setQrCode(qrCodeUrl);
            mCShareView.showData(shareData);
        }
    }

    public final void fetchLotteryQrCode() {
        // The four fetchers differ only in which QrcodeShare call they make. Each stores the
        // result in qrCodeUrl so that later refreshes use the cached branch.
        QrcodeShare.getInstance().shareLottery(context, shareData.getId(), qrcode -> {
            qrCodeUrl = qrcode.getQrcode();
            shareData.setQrCode(qrCodeUrl);
            mCShareView.showData(shareData);
        });
    }

    public final void fetchPridalorQrCode() {
        QrcodeShare.getInstance().sharePridalor(context, shareData.getId(), qrcode -> {
            qrCodeUrl = qrcode.getQrcode();
            shareData.setQrCode(qrCodeUrl);
            mCShareView.showData(shareData);
        });
    }

    public final void fetchRecruitQrCode() {
        // Unlike the other three fetchers, this request passes no shareData id, so the code it
        // returns does not depend on which item is bound.
        QrcodeShare.getInstance().shareRecruit(context, qrcode -> {
            qrCodeUrl = qrcode.getQrcode();
            shareData.setQrCode(qrCodeUrl);
            mCShareView.showData(shareData);
        });
    }

    public final void fetchQrCodeDefault() {
        QrcodeShare.getInstance().shareCourse(context, shareData.getId(), qrcode -> {
            qrCodeUrl = qrcode.getQrcode();
            shareData.setQrCode(qrCodeUrl);
            mCShareView.showData(shareData);
        });
    }

    public void onClickView(View v) {
        // Only the close icon does anything; every other id reaches default and is ignored.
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

    public final void saveShareImage() {
        // Only types 1 and 2 call shareObject, passing the fixed values 90 and 80 as the third
        // argument. Types 0, 3 and any other value do nothing.
        switch (shareData.getShareType()) {
            case 1:
                ShareRepository.getInstance().shareObject(context, shareData.getId(), 90);
                break;
            case 2:
                ShareRepository.getInstance().shareObject(context, shareData.getId(), 80);
                break;
            default:
                break;
        }
    }
}
