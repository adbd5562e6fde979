package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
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

public class CouponView extends CardView {

    public TextView mTvMiddle;
    public ImageView mIvImage;

    public CouponView(@NonNull Context context) {
        this(context, null);
    }

    public CouponView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.telnevik_share_coupon_view, this);
        ButterKnife.bind(this);
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        setPreventCornerOverlap(false);
    }

    /**
     * Both amounts are stored in hundredths. A whole value such as 5000 gives 5000 % 100 == 0, so
     * it becomes 50.0 formatted with 0 as the digit argument. A value such as 1250 becomes 12.5
     * formatted with 1. The two results fill the threshold and discount slots of the format
     * string, in that order.
     */
    private void setMoney(Coupon coupon) {
        String meetMoney;
        if (coupon.getMeetMoney() % 100 == 0) {
            meetMoney = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 0);
        } else {
            meetMoney = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 1);
        }
        String couponAmount;
        if (coupon.getSubMoney() % 100 == 0) {
            couponAmount = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
        } else {
            couponAmount = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
        }
        String string = getResources().getString(R.string.telnevik_coupon_share_middle, meetMoney, couponAmount);
        mTvMiddle.setText(string);
    }

    /**
     * Text is set immediately; the QR code goes into mIvImage with the failure image as
     * placeholder and error, without any completion signal.
     */
    public void showCoupon(Coupon coupon) {
        setMoney(coupon);
        DrawableRequestBuilder request = Glide.with(getContext()).load(coupon.getQrCode());
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvImage);
    }

    /**
     * Uses the app-wide image cache directory as the output folder.
     */
    public void share(Coupon coupon, ViewCapture.SaveCallback callback) {

        final String path = AppDirectories.getInstance().imageCacheDir;

        sharePath(coupon, path, callback);
    }

    /**
     * The money text is set before the dialog appears; only the QR code needs loading, and the
     * callback fires only after a successful capture.
     */
    public void sharePath(Coupon coupon, String path, ViewCapture.SaveCallback callback) {
        setMoney(coupon);
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();

        List<ImageLoader.ImageItem> imageItems = new ArrayList<>();
        imageItems.add(new ImageLoader.ImageItem(coupon.getQrCode(), mIvImage));
        // Wait until all images are loaded, then save the view as an image
        new ImageLoader(getContext(), imageItems, status -> {
            if (status) {
                ViewCapture capture = new ViewCapture(this, filePath -> {
                    dialog.dismiss();
                    callback.onSaved(filePath);
                });
                // The dialog is dismissed in the save callback, so it stays visible until the file
                // has been written.
                capture.saveView(false, path);
            } else {
                // Inside the lambda, this is the CouponView itself; on failure the dialog closes
                // and the callback is not called.
                ToastUtils.showToast(this, R.string.telnevik_share_load_failed);
                dialog.dismiss();
            }
        }).loadAll();
    }


}
