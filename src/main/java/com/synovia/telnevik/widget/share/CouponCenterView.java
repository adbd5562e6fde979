/*
 * Renders a coupon's name and QR code on a flat card, either for display or for capture into an
 * image file. It follows the same pattern as the other share views. The constructor binds the two
 * view fields. showCoupon lets Glide fill the QR code in the background. share picks the image
 * cache directory and calls sharePath, which waits for ImageLoader to load the QR code before
 * capturing the view.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.ShareCoupon;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.base.dialog.LoadingDialog;
import app.config.AppDirectories;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponCenterView extends CardView {

    public ImageView mIvQrcode;
    public TextView mTvName;

    public CouponCenterView(Context context) {
        this(context, null);
    }

    public CouponCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated before bind so the required views exist; elevation uses a zero
        // dimension and no radius is set, unlike the other card views.
        inflate(context, R.layout.telnevik_share_multicoupon_view, this);
        ButterKnife.bind(this);

        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_0));
        setPreventCornerOverlap(false);
    }

    /**
     * The QR code loads in the background with the failure image as both placeholder and error
     * image, so there is no point at which the card is known to be complete.
     */
    public void showCoupon(ShareCoupon coupon) {
        mTvName.setText(coupon.getName());
        DrawableRequestBuilder request = Glide.with(getContext()).load(coupon.getQrCode());
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvQrcode);
    }

    /**
     * Uses the app-wide image cache directory as the output folder.
     */
    public void share(ShareCoupon coupon, ViewCapture.SaveCallback callback) {

        final String path = AppDirectories.getInstance().imageCacheDir;

        sharePath(coupon, path, callback);
    }

    /**
     * The dialog stays up until capture finishes or loading fails; the callback runs only after a
     * successful capture.
     */
    public void sharePath(ShareCoupon coupon, String path, ViewCapture.SaveCallback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();

        mTvName.setText(coupon.getName());

        List<ImageLoader.ImageItem> items = new ArrayList<>();
        items.add(new ImageLoader.ImageItem(coupon.getQrCode(), mIvQrcode));

        // Wait until all images are loaded, then save the view as an image
        new ImageLoader(getContext(), items, status -> {
            // The capture runs only after the QR code loaded, so the image never holds the
            // placeholder.
            if (status) {
                new ViewCapture(this, filePath -> {
                    loadingDialog.dismiss();
                    callback.onSaved(filePath);
                }).saveView(false, path);

            } else {
                // On a failed load the user sees a toast, the dialog closes, and the callback is
                // never called.
                ToastUtils.showToast(CouponCenterView.this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        }).loadAll();
    }
}
