/*
 * Renders a gift card with the goods image, name, price and a QR code, for display or for capture
 * into an image file. The constructor binds four view fields. showGift lets Glide load both images
 * in the background. share picks the image cache directory and calls sharePath, which fills the
 * text and hands both images to ImageLoader. The view is captured only when ImageLoader reports
 * success for the whole list.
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

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.base.dialog.LoadingDialog;
import app.config.AppDirectories;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import app.util.NumberUtil;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftView extends CardView {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvPrice;
    public ImageView mIvQrcode;

    public GiftView(@NonNull Context context) {
        this(context, null);
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.telnevik_share_gift_view, this);
        ButterKnife.bind(this);

        // The bottom content padding leaves space below the content inside the card; the
        // background is set to white so the capture has no transparency.
        setCardBackgroundColor(Color.WHITE);
        setContentPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        setPreventCornerOverlap(false);
    }

    /**
     * The goods image and the QR code use different failure images, and both load in the
     * background with no completion signal.
     */
    public void showGift(Gift gift) {
        GoodsInfo goodsInfo = gift.getGoods();
        mTvName.setText(goodsInfo.getName());
        // The larger of market and sales price is shown, divided by 100.0 with 2 as the digit
        // argument. For example, market 1999 and sales 1599 give 1999, which is formatted from
        // 19.99.
        long salePrice = Math.max(goodsInfo.getMarketPrice(), goodsInfo.getSalesPrice());
        mTvPrice.setText(NumberUtil.formatDecimal(salePrice / 100.0, 2));
        DrawableRequestBuilder imageRequest = Glide.with(getContext()).load(goodsInfo.getImageUrl());
        imageRequest.error(R.drawable.default_failed_goods);
        imageRequest.placeholder(R.drawable.default_failed_goods);
        imageRequest.into(mIvImage);

        DrawableRequestBuilder qrcodeRequest = Glide.with(getContext()).load(gift.getQrcode());
        qrcodeRequest.error(R.drawable.default_failed_image);
        qrcodeRequest.placeholder(R.drawable.default_failed_image);
        qrcodeRequest.into(mIvQrcode);
    }

    /**
     * Uses the app-wide image cache directory as the output folder.
     */
    public void share(Gift gift, ViewCapture.SaveCallback callback) {

        final String path = AppDirectories.getInstance().imageCacheDir;

        sharePath(gift, path, callback);
    }


    /**
     * Text and price are set before the dialog appears, using the same max-price rule as showGift;
     * the callback runs only after a successful capture.
     */
    public void sharePath(Gift gift, String path, ViewCapture.SaveCallback callback) {
        GoodsInfo goodsInfo = gift.getGoods();
        mTvName.setText(goodsInfo.getName());
        long salePrice = Math.max(goodsInfo.getMarketPrice(), goodsInfo.getSalesPrice());
        mTvPrice.setText(NumberUtil.formatDecimal(salePrice / 100.0, 2));

        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();

        // Both images go into one list, so the capture waits for the goods image and the QR code
        // together.
        List<ImageLoader.ImageItem> items = new ArrayList<>();
        items.add(new ImageLoader.ImageItem(goodsInfo.getImageUrl(), mIvImage));
        items.add(new ImageLoader.ImageItem(gift.getQrcode(), mIvQrcode));

        // Wait until all images are loaded, then save the view as an image
        new ImageLoader(getContext(), items, status -> {
            // The capture happens only when ImageLoader reports success for the list; the dialog
            // closes in the save callback, once the file is written.
            if (status) {
                new ViewCapture(this, filePath -> {
                    loadingDialog.dismiss();
                    callback.onSaved(filePath);
                }).saveView(false, path);

            } else {
                // On failure a toast is shown and the dialog closes, but the callback is never
                // called.
                ToastUtils.showToast(this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        }).loadAll();
    }
}
