/*
 * Renders a full-reduction share card with a name, an end-date line and a QR image, and can
 * capture itself to a file. bindReduction only fills the views and leaves the QR image to Glide,
 * loading asynchronously. shareReduction fills the same views, waits for ImageLoader to load the
 * QR image, and then captures the card with ViewCapture. The three view fields come from
 * ReductionView_ViewBinding through ButterKnife.bind in the constructor.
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

import com.synovia.telnevik.fullreduction.entity.FullReductionData;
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
 * @des 满减分享布局，用于满减页面分享
 */

public class ReductionView extends CardView {

    public ImageView mIvQrcode;

    public TextView mTvName;

    public TextView mTvDesc;

    public ReductionView(Context context) {
        this(context, null);
    }

    public ReductionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReductionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because the binding requires iv_qrcode,
        // tv_name and tv_desc.
        inflate(context, R.layout.telnevik_share_reduction_view, this);
        ButterKnife.bind(this);

        // Unlike the other cards in this package, no background color or content padding is set,
        // so CardView's defaults apply.
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        setPreventCornerOverlap(false);
    }

    /**
     * Bind {@link FullReductionData}
     *
     * @param reductionInfo {@link FullReductionData}
     */
    public void bindReduction(FullReductionData reductionInfo) {
        mTvName.setText(reductionInfo.getName());
        // The end time is multiplied by 1000L in long arithmetic, formatted as a date only
        // (yyyy-MM-dd), and placed into the telnevik_full_reduction_time_format string.
        mTvDesc.setText(getContext().getString(R.string.telnevik_full_reduction_time_format, DateUtils.format(reductionInfo.getEndTime() * 1000L, "yyyy-MM-dd")));

        // Glide loads the QR image asynchronously; default_failed_image shows while it loads and
        // stays if the load fails.
        DrawableRequestBuilder builder = Glide.with(getContext()).load(reductionInfo.getQrCode());
        builder.error(R.drawable.default_failed_image);
        builder.placeholder(R.drawable.default_failed_image);
        builder.into(mIvQrcode);
    }

    /**
     * Share {@link FullReductionData}
     *
     * @param reduction {@link FullReductionData}
     */
    public void shareReduction(FullReductionData reduction, ViewCapture.SaveCallback callback) {
        // Uses the app's image cache directory as the output directory.
        shareReduction(reduction, AppDirectories.getInstance().imageCacheDir, callback);
    }

    /**
     * Share {@link FullReductionData}
     *
     * @param reduction {@link FullReductionData}
     */
    public void shareReduction(FullReductionData reduction, String dir, ViewCapture.SaveCallback callback) {
        // The dialog is shown before the text is set; both steps are synchronous, so the text is
        // in place before any capture.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();

        mTvName.setText(reduction.getName());
        mTvDesc.setText(getContext().getString(R.string.telnevik_full_reduction_time_format, DateUtils.format(reduction.getEndTime() * 1000L, "yyyy-MM-dd")));

        List<ImageLoader.ImageItem> list = new ArrayList<>();
        // Only the QR image must load before the capture.
        list.add(new ImageLoader.ImageItem(reduction.getQrCode(), mIvQrcode));
        // On success the card is captured into dir and the path handed to callback after the
        // dialog closes; on failure a toast is shown and callback is not called.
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
