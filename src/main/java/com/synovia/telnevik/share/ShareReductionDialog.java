/*
 * Shows a dialog that shares a full-reduction offer as an image. The constructor inflates the
 * layout, lets the binding fill mReductionView and mBottomView, and wires the bottom bar's three
 * buttons. setReduction stores the offer and calls loadQrcode, which fetches the QR code once and
 * binds the offer into the on-screen preview. Each button renders a separate ReductionView to an
 * image file and hands that file's path either to the social share builder or to ImageSaver. Call
 * create, then setReduction, then show, because the button handlers read reduction.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.ReductionView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.QrcodeShare;
import widget.common.ToastUtils;
import app.ui.dialog.CommonDialog;
import base.ui.image.ImageSaver;

/**
 * 分享满减弹框
 *
 */
public class ShareReductionDialog {

    /**
     * Dialog built at the end of the constructor; show and hide do nothing but forward to it.
     */
    public CommonDialog mBuilder;

    public ReductionView mReductionView;
    public BottomView mBottomView;

    public FullReductionData reduction;

    /**
     * Cached QR code string, null until the first request returns; after that loadQrcode reuses it
     * instead of asking again.
     */
    public String qrCode;

    public Context context;

    public ShareReductionDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_reduction, null, false);
        // Binding must run before setCallback below, because binding is what assigns mBottomView
        // and mReductionView from the inflated view.
        ButterKnife.bind(this, view);
        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                // Renders a new ReductionView, not the on-screen mReductionView, and sets its
                // margins before rendering; shareReduction passes the resulting image path to the
                // lambda.
                ReductionView reductionView = new ReductionView(context);
                setMargins(reductionView);
                reductionView.shareReduction(reduction, path -> Social.createShareBuilder(context)
                        .miniProgramShare().shareImage(reduction.getName(), path));
                // hide runs as soon as shareReduction returns, not inside the share lambda.
                hide();
            }

            @Override
            public void onWechatCircleClick() {
                ReductionView reductionView = new ReductionView(context);
                setMargins(reductionView);
                reductionView.shareReduction(reduction, path -> Social.createShareBuilder(context)
                        .secondaryShare().shareImage(reduction.getName(), path));
                hide();
            }

            @Override
            public void onDownloadClick() {
                ReductionView reductionView = new ReductionView(context);
                setMargins(reductionView);
                // Unlike the two share buttons, this one writes the image into the app images
                // directory and closes the dialog only inside the callback, after the toast and
                // before ImageSaver receives the path.
                reductionView.shareReduction(reduction, AppDirectories.getInstance().imagesDir, path -> {
                    ToastUtils.showToast(context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    hide();
                    new ImageSaver(context).save(path);
                });
            }
        });
        this.mBuilder = CommonDialog.with(context).setContentView(view).build();
    }

    /**
     * The first call requests the QR code asynchronously for reduction's id and binds the preview
     * when it arrives; later calls bind at once with the cached string, whichever reduction is set
     * at that moment.
     */
    public final void loadQrcode() {
        // 二维码只请求一次，之后使用缓存
        if (qrCode == null) {
            QrcodeShare.getInstance()
                    .shareReduction(context, reduction.getId(), data -> {
                        qrCode = data.getQrcode();
                        reduction.setQrCode(qrCode);
                        mReductionView.bindReduction(reduction);
                    });
        } else {
            reduction.setQrCode(qrCode);
            mReductionView.bindReduction(reduction);
        }
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.iv_close) {
            hide();
        }
    }

    public static ShareReductionDialog create(Context context) {
        return new ShareReductionDialog(context);
    }

    public ShareReductionDialog setReduction(FullReductionData reduction) {
        this.reduction = reduction;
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
     * Gives the view full parent width minus R.dimen.dp_20 on the left and right; if that resolves
     * to 40 px, a 1080 px parent leaves the view 1000 px wide.
     */
    public final void setMargins(View view) {
        int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        view.setLayoutParams(params);
    }
}
