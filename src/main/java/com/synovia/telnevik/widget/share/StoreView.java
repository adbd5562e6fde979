/*
 * Renders a store card with the shop name and a QR image, and can capture itself to a file.
 * bindStore only fills the views and leaves the QR image to Glide, loading asynchronously.
 * shareStore fills the name, waits for ImageLoader to load the QR image, and then captures the
 * card with ViewCapture. The two view fields come from StoreView_ViewBinding through
 * ButterKnife.bind in the constructor.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 门店布局
 */

public class StoreView extends CardView {

    public ImageView mIvQrcode;

    public TextView mTvName;

    public StoreView(Context context) {
        this(context, null);
    }

    public StoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because the binding requires iv_qrcode and
        // tv_store_name.
        inflate(context, R.layout.telnevik_share_store_view, this);
        ButterKnife.bind(this);

        setCardBackgroundColor(Color.WHITE);
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        // Turns off the padding that CardView adds on pre-Lollipop platforms to keep content clear
        // of the rounded corners.
        setPreventCornerOverlap(false);
    }

    /**
     * Bind Store
     *
     * @param store {@link TelnevikShopInfo}
     */
    public void bindStore(TelnevikShopInfo store) {
        mTvName.setText(store.getShopName());

        // Glide returns at once; default_failed_store shows while the QR image loads and stays if
        // the load fails.
        DrawableRequestBuilder builder = Glide.with(getContext()).load(store.getQrcode());
        builder.error(R.drawable.default_failed_store);
        builder.placeholder(R.drawable.default_failed_store);
        builder.into(mIvQrcode);
    }

    /**
     * Share {@link TelnevikShopInfo}
     *
     * @param store {@link TelnevikShopInfo}
     */
    public void shareStore(TelnevikShopInfo store, ViewCapture.SaveCallback callback) {
        // Uses the app's image cache directory as the output directory.
        shareStore(store, AppDirectories.getInstance().imageCacheDir, callback);
    }

    /**
     * Share {@link TelnevikShopInfo}
     *
     * @param store     {@link TelnevikShopInfo}
     * @param dir       Saved directory
     * @param callback  Callback with the saved path
     */
    public void shareStore(TelnevikShopInfo store, String dir, ViewCapture.SaveCallback callback) {
        // The name is set before loading starts, so it appears in the captured image.
        mTvName.setText(store.getShopName());

        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();

        List<ImageLoader.ImageItem> list = new ArrayList<>();
        list.add(new ImageLoader.ImageItem(store.getQrcode(), mIvQrcode));
        // On success the card is saved into dir, the dialog dismissed, and the path handed to
        // callback; on failure a toast is shown, the dialog dismissed, and callback is not called.
        ImageLoader loader = new ImageLoader(getContext(), list, suc -> {
            if (suc) {
                new ViewCapture(this,path -> {
                    loadingDialog.dismiss();
                    callback.onSaved(path);
                }).saveView(false, dir);
            } else {
                ToastUtils.showToast(this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        });
        // Starts loading; the method returns at once and the result arrives through the lambda.
        loader.loadAll();
    }
}
