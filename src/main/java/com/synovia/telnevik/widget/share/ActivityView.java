/*
 * Card view showing a goods image, a text line with prices and a QR code image, and it can render
 * itself to an image file. The set methods fill the views at once through Glide. The share methods
 * load the images through ImageLoader and, only after it reports success, capture the card with
 * ViewCapture and pass the saved path to the caller's callback. Prices are divided by 100 before
 * formatDecimal sees them, and a loading dialog stays up for the whole share.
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

import com.synovia.telnevik.activity.entity.BargainPart;
import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.config.AppDirectories;
import app.base.dialog.LoadingDialog;
import widget.common.ToastUtils;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于分享的活动商品View
 */
public class ActivityView extends CardView {

    /**
     * ButterKnife.bind fills these in the constructor from the inflated layout; they are null
     * before that and again after the binding is unbound.
     */
    public ImageView mIvImage;
    public TextView mTvName;
    public ImageView mIvQrcode;

    public ActivityView(Context context) {
        this(context, null);
    }

    public ActivityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because the binding looks up required child
        // views and fails if they are absent.
        inflate(context, R.layout.telnevik_share_activity_view, this);
        ButterKnife.bind(this);
        setCardBackgroundColor(Color.WHITE);
        setContentPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        // With overlap prevention off, CardView adds no extra inner padding for rounded corners on
        // older platform versions, so only the bottom content padding set above applies.
        setPreventCornerOverlap(false);
    }

    public void setBargainGoods(BargainPart.BarginGoods barginGoods) {
        // Example: a base price of 1999 becomes 1999 / 100d = 19.99 before formatting, and that
        // text fills the string resource's placeholder.
        String base = NumberUtil.formatDecimal(barginGoods.getBasePrice() / 100d, 2);
        String name = getContext().getString(R.string.telnevik_share_activity_bargin_text, base);
        mTvName.setText(name);
        // Glide loads asynchronously. The placeholder shows until the image arrives, and the error
        // drawable replaces it on failure; the goods image and the QR code each have their own
        // fallback drawable.
        DrawableRequestBuilder requestBuilder = Glide.with(getContext()).load(barginGoods.getGoodsThumb());
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.into(mIvImage);
        requestBuilder = Glide.with(getContext()).load(barginGoods.getQrcode());
        requestBuilder.error(R.drawable.default_failed_image);
        requestBuilder.placeholder(R.drawable.default_failed_image);
        requestBuilder.into(mIvQrcode);
    }

    public void setZalviFenGoods(ZalviFenStatus.PinGoods pinGoods) {
        // getSalesPrice fills the first placeholder and getPrice the second; each is divided by
        // 100 first.
        String sales = NumberUtil.formatDecimal(pinGoods.getSalesPrice() / 100d, 2);
        String price = NumberUtil.formatDecimal(pinGoods.getPrice() / 100d, 2);
        String name = getContext().getString(R.string.telnevik_share_activity_zalvifen_text, sales, price);
        mTvName.setText(name);
        DrawableRequestBuilder requestBuilder = Glide.with(getContext()).load(pinGoods.getGoodsThumb());
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.into(mIvImage);
        requestBuilder = Glide.with(getContext()).load(pinGoods.getQrcode());
        requestBuilder.error(R.drawable.default_failed_image);
        requestBuilder.placeholder(R.drawable.default_failed_image);
        requestBuilder.into(mIvQrcode);
    }


    public void shareZalviFen(ZalviFenStatus.PinGoods pinGoods, ViewCapture.SaveCallback callback) {
        shareZalviFen(pinGoods, AppDirectories.getInstance().imageCacheDir, callback);
    }

    public void shareZalviFen(ZalviFenStatus.PinGoods goods, String path, ViewCapture.SaveCallback callback) {
        String sales = NumberUtil.formatDecimal(goods.getSalesPrice() / 100d, 2);
        String price = NumberUtil.formatDecimal(goods.getPrice() / 100d, 2);
        String name = getContext().getString(R.string.telnevik_share_activity_zalvifen_text, sales, price);
        mTvName.setText(name);
        // Shown before loading starts. Each outcome below dismisses it, either when the capture
        // callback arrives or right after the failure toast.
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // Both images go through one ImageLoader, so a single success flag covers the pair.
        List<ImageLoader.ImageItem> images = new ArrayList<>();
        images.add(new ImageLoader.ImageItem(goods.getGoodsThumb(), mIvImage));
        images.add(new ImageLoader.ImageItem(goods.getQrcode(), mIvQrcode));
        new ImageLoader(getContext(), images, success -> {
            if (success) {
                // Capture starts only after loading succeeds, so the saved file holds the loaded
                // pictures rather than placeholders. The dialog closes just before the path is
                // handed to the caller.
                new ViewCapture(ActivityView.this, p -> {
                    loadingDialog.dismiss();
                    callback.onSaved(p);
                }).saveView(false, path);
            } else {
                // On failure no capture is made and the caller's callback is not invoked.
                ToastUtils.showToast(ActivityView.this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        }).loadAll();
    }

    public void shareBargain(BargainPart.BarginGoods goods, ViewCapture.SaveCallback callback) {
        shareBargain(goods, AppDirectories.getInstance().imageCacheDir, callback);
    }

    /**
     * Same flow as shareZalviFen, with only the base price in the text.
     */
    public void shareBargain(BargainPart.BarginGoods goods, String path, ViewCapture.SaveCallback callback) {
        // Example: getBasePrice() of 500 gives 500 / 100d = 5.0 before formatDecimal.
        String base = NumberUtil.formatDecimal(goods.getBasePrice() / 100d, 2);
        String name = getContext().getString(R.string.telnevik_share_activity_bargin_text, base);
        mTvName.setText(name);
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        List<ImageLoader.ImageItem> images = new ArrayList<>();
        images.add(new ImageLoader.ImageItem(goods.getGoodsThumb(), mIvImage));
        images.add(new ImageLoader.ImageItem(goods.getQrcode(), mIvQrcode));
        new ImageLoader(getContext(), images, success -> {
            if (success) {
                new ViewCapture(ActivityView.this, p -> {
                    loadingDialog.dismiss();
                    callback.onSaved(p);
                }).saveView(false, path);
            } else {
                ToastUtils.showToast(ActivityView.this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        }).loadAll();
    }
}
