/*
 * Renders a poster card for CytaRo and PCytaRo data: a name line, a formatted start time, a main
 * image and a QR image. The bind methods only fill these views, hand each image to Glide and
 * return at once. The share methods fill the same views and show a LoadingDialog. They then load
 * both images through ImageLoader and, only if that succeeds, capture the whole card with
 * ViewCapture into a directory and report the saved path. The four view fields are set by
 * CytaRoView_ViewBinding when the constructor calls ButterKnife.bind.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.synovia.telnevik.cytaro.entity.PCytaRo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import app.util.DateUtils;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播海报布局，用于海报分享
 */

public class CytaRoView extends CardView {

    public ImageView mIvImage;

    public TextView mTvName;

    public TextView mTvTime;

    public ImageView mIvQrcode;

    public CytaRoView(@NonNull Context context) {
        this(context, null);
    }

    public CytaRoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CytaRoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because the binding looks up iv_image,
        // tv_name, tv_time and iv_qrcode inside this view and throws if any of them is missing.
        inflate(context, R.layout.telnevik_share_cytaro_view, this);
        ButterKnife.bind(this);

        setCardBackgroundColor(Color.WHITE);
        // Only the bottom edge gets content padding: the dp_10 dimension, converted to pixels for
        // the current screen density.
        setContentPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        // Turns off the padding that CardView adds on pre-Lollipop platforms to keep content clear
        // of the rounded corners.
        setPreventCornerOverlap(false);
    }

    /**
     * Bind {@link CytaRo}
     *
     * @param cytaRo {@link CytaRo}
     */
    public void bindCytaRo(CytaRo cytaRo) {
        mTvName.setText(cytaRo.getName());
        // The start time is multiplied by 1000L so the product is computed as a long; for an int
        // of 1,600,000,000 the product 1,600,000,000,000 would overflow int arithmetic.
        mTvTime.setText(DateUtils.format(cytaRo.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // Glide loads asynchronously, so this method returns before either image arrives;
        // default_failed_goods is shown while loading and stays if the load fails.
        DrawableRequestBuilder builder = Glide.with(getContext()).load(cytaRo.getShareImg());
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);
        builder.into(mIvImage);

        // The QR image has its own fallback drawable, default_failed_image, used both as
        // placeholder and on error.
        DrawableRequestBuilder qrcodeBuilder = Glide.with(getContext()).load(cytaRo.getQrCode());
        qrcodeBuilder.error(R.drawable.default_failed_image);
        qrcodeBuilder.placeholder(R.drawable.default_failed_image);
        qrcodeBuilder.into(mIvQrcode);

    }

    /**
     * Bind {@link PCytaRo}
     *
     * @param cytaRo {@link PCytaRo}
     */
    public void bindPCytaRo(PCytaRo cytaRo) {
        // Same steps as bindCytaRo, but PCytaRo supplies the text and images through its share
        // title, share image URL and QR image getters.
        mTvName.setText(cytaRo.getShareTitle());
        mTvTime.setText(DateUtils.format(cytaRo.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        DrawableRequestBuilder builder = Glide.with(getContext()).load(cytaRo.getShareImgUrl());
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);
        builder.into(mIvImage);

        DrawableRequestBuilder qrcodeBuilder = Glide.with(getContext()).load(cytaRo.getQrImg());
        qrcodeBuilder.error(R.drawable.default_failed_image);
        qrcodeBuilder.placeholder(R.drawable.default_failed_image);
        qrcodeBuilder.into(mIvQrcode);
    }

    /**
     * Share {@link CytaRo}
     *
     * @param cytaRo {@link CytaRo}
     */
    public void shareCytaRo(CytaRo cytaRo, ViewCapture.SaveCallback callback) {
        // Uses the app's image cache directory as the output directory.
        shareCytaRo(cytaRo, AppDirectories.getInstance().imageCacheDir, callback);
    }

    /**
     * Share {@link CytaRo}
     *
     * @param cytaRo {@link CytaRo}
     */
    public void shareCytaRo(CytaRo cytaRo, String dir, ViewCapture.SaveCallback callback) {
        // The text is set synchronously before any loading starts, so it is already in place when
        // the capture later runs.
        mTvName.setText(cytaRo.getName());
        mTvTime.setText(DateUtils.format(cytaRo.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // The dialog stays up until the capture reports a path or the loader fails; it is
        // dismissed before the callback runs.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // Both images go through ImageLoader rather than Glide, so the capture below waits for
        // them; the loader reports a single boolean for the whole list.
        List<ImageLoader.ImageItem> list = new ArrayList<>();
        list.add(new ImageLoader.ImageItem(cytaRo.getShareImg(), mIvImage));
        list.add(new ImageLoader.ImageItem(cytaRo.getQrCode(), mIvQrcode));
        // On success the card is captured into dir and the saved path goes to callback; on failure
        // a toast is shown, the dialog is closed and callback is never called.
        ImageLoader loader = new ImageLoader(getContext(), list, suc -> {
            if (suc) {
                new ViewCapture(this, path -> {
                    loadingDialog.dismiss();
                    callback.onSaved(path);
                }).saveView(false, dir);
            } else {
                ToastUtils.showToast(this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        });
        // Loading starts here; the method returns at once and the result arrives later through the
        // lambda above.
        loader.loadAll();
    }

    /**
     * Share {@link PCytaRo}
     *
     * @param cytaRo {@link PCytaRo}
     * @param callback  Callback with the saved path
     */
    public void sharePCytaRo(PCytaRo cytaRo, ViewCapture.SaveCallback callback) {
        // Uses the app's image cache directory as the output directory.
        sharePCytaRo(cytaRo, AppDirectories.getInstance().imageCacheDir, callback);
    }

    /**
     * Share {@link PCytaRo}
     *
     * @param cytaRo {@link PCytaRo}
     * @param dir       Saved directory
     * @param callback  Callback with the saved path
     */
    public void sharePCytaRo(PCytaRo cytaRo, String dir, ViewCapture.SaveCallback callback) {
        // Follows the CytaRo share path, but reads PCytaRo's share title, share image URL and QR
        // image getters.
        mTvName.setText(cytaRo.getShareTitle());
        mTvTime.setText(DateUtils.format(cytaRo.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        List<ImageLoader.ImageItem> list = new ArrayList<>();
        list.add(new ImageLoader.ImageItem(cytaRo.getShareImgUrl(), mIvImage));
        list.add(new ImageLoader.ImageItem(cytaRo.getQrImg(), mIvQrcode));
        ImageLoader loader = new ImageLoader(getContext(), list, suc -> {
            if (suc) {
                new ViewCapture(this, path -> {
                    loadingDialog.dismiss();
                    callback.onSaved(path);
                }).saveView(false, dir);
            } else {
                ToastUtils.showToast(this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        });
        loader.loadAll();
    }
}
