/*
 * Shows a dialog that shares a YunItem as an image. The constructor inflates the layout, binds
 * mGoodsView and mBottomView, and wires the three bottom-bar buttons. setItem stores the item and
 * refreshes the preview straight away, with no QR request. Each button renders a separate
 * GoodsView through shareYunItem and sends the image path to the share builder or to ImageSaver,
 * so setItem must come before show.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.YunActivityShareNoop;
import app.share.action.YunActivityShareStub;
import widget.common.ToastUtils;
import app.ui.dialog.CommonDialog;
import base.ui.image.ImageSaver;

/**
 * 分享云码弹框
 *
 */
public class ShareYunActivityDialog {

    public CommonDialog mBuilder;

    public GoodsView mGoodsView;
    public BottomView mBottomView;

    /**
     * Set by setItem; refresh and every button handler read it, and its share content becomes the
     * share title.
     */
    public YunItem item;

    public Context context;

    public ShareYunActivityDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_yunma, null, false);
        // Must come before setCallback, since binding assigns mBottomView and mGoodsView.
        ButterKnife.bind(this, view);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                GoodsView goodsView = new GoodsView(context);
                setMargins(goodsView);
                goodsView.shareYunItem(item, path -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(context);
                    // onWechatClick attaches a YunActivityShareNoop listener for this dialog,
                    // while onWechatCircleClick attaches YunActivityShareStub.
                    builder.withListener(new YunActivityShareNoop(ShareYunActivityDialog.this));
                    builder.miniProgramShare().shareImage(item.getShareContent(), path);
                });
                hide();
            }

            @Override
            public void onWechatCircleClick() {
                GoodsView goodsView = new GoodsView(context);
                setMargins(goodsView);
                goodsView.shareYunItem(item, path -> {
                    Social.ShareBuilder builder = Social.createShareBuilder(context);
                    builder.withListener(new YunActivityShareStub(ShareYunActivityDialog.this));
                    builder.secondaryShare().shareImage(item.getShareContent(), path);
                });
                hide();
            }

            @Override
            public void onDownloadClick() {
                GoodsView goodsView = new GoodsView(context);
                setMargins(goodsView);
                // Writes into the app images directory; the dialog closes inside the callback,
                // after the toast and before ImageSaver saves the path.
                goodsView.shareYunItem(item,  AppDirectories.getInstance().imagesDir, path -> {
                    ToastUtils.showToast(context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                    hide();
                    new ImageSaver(context).save(path);
                });
            }
        });

        this.mBuilder = CommonDialog.with(context).setContentView(view).build();
    }

    /**
     * Binds the current item straight into the preview; no QR code is fetched or cached here.
     */
    public final void refresh() {
        mGoodsView.bindYunItem(item);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.iv_close) {
            hide();
        }
    }

    public static ShareYunActivityDialog create(Context context) {
        return new ShareYunActivityDialog(context);
    }

    /**
     * Returns this so create(context).setItem(item).show() can be chained.
     */
    public ShareYunActivityDialog setItem(YunItem item) {
        this.item = item;
        refresh();
        return this;
    }

    public void show() {
        mBuilder.show();
    }

    public void hide() {
        mBuilder.dismiss();
    }

    /**
     * Full parent width minus R.dimen.dp_20 on the left and right; a 40 px value in a 1080 px
     * parent leaves 1000 px.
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
