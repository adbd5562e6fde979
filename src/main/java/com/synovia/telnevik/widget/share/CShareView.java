/*
 * Renders a share card from a CShareData, either for display or for capture into an image file.
 * The constructor inflates the layout and calls ButterKnife.bind, which fills the public view
 * fields through CShareView_ViewBinding, so every other method relies on construction having
 * finished. showData fills the card and lets Glide load the QR code in the background with no
 * completion signal. share picks the image cache directory and passes it to sharePath, which fills
 * text and banner at once and captures the view only after ImageLoader reports that the QR code
 * loaded. The static factories build CShareData for each share type.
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

import com.synovia.telnevik.course.entity.Course;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.synovia.telnevik.widget.entity.CShareData;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.base.dialog.LoadingDialog;
import app.config.AppDirectories;
import app.image.loader.ImageLoader;
import app.image.loader.ViewCapture;
import app.util.DateUtils;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Card that renders a CShareData (course, lottery, pridalor or recruit share) for on-screen display
 * or for capture into an image file.
 */
public class CShareView extends CardView {

    /**
     * View fields assigned by CShareView_ViewBinding during ButterKnife.bind and set back to null
     * by its unbind, so they are only usable between those two calls.
     */
    public ImageView mIvQrcode;
    public TextView mTvName;
    public TextView mTvSubContent;
    public ImageView mIvBanner;

    public CShareView(Context context) {
        this(context, null);
    }


    public CShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this card before ButterKnife.bind runs, because the
        // binding looks each view up as a required child and fails if it is not there yet.
        inflate(context, R.layout.telnevik_share_course_view, this);
        ButterKnife.bind(this);

        // Radius and elevation come from dimension resources already converted to pixels; turning
        // off corner-overlap prevention stops CardView from adding extra inner padding for the
        // rounded corners.
        setRadius(getResources().getDimensionPixelSize(R.dimen.dp_5));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        setPreventCornerOverlap(false);
    }

    /**
     * Text and banner appear at once, while the QR code arrives later; the failure image is both
     * placeholder and error image, so a pending load and a failed load look the same, and this
     * method gives no signal when loading ends.
     */
    public void showData(CShareData data) {
        mTvName.setText(data.getContent());
        mTvSubContent.setText(data.getSubContent());
        DrawableRequestBuilder request = Glide.with(getContext()).load(data.getQrCode());
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvQrcode);
        mIvBanner.setImageResource(data.getBannerResource());
    }


    /**
     * Captures into the app-wide image cache directory; use sharePath to choose another folder.
     */
    public void share(CShareData data, ViewCapture.SaveCallback callback) {

        final String path = AppDirectories.getInstance().imageCacheDir;

        sharePath(data, path, callback);
    }

    /**
     * The loading dialog is shown before anything else and dismissed on both outcomes, but the
     * callback fires only after a successful capture; on a failed image load the caller gets a
     * toast and never hears back. The banner is a local resource and is set directly, so only the
     * QR code has to wait for ImageLoader.
     */
    public void sharePath(CShareData data, String path, ViewCapture.SaveCallback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();

        mTvName.setText(data.getContent());
        mTvSubContent.setText(data.getSubContent());
        mIvBanner.setImageResource(data.getBannerResource());

        // Only the QR code goes through ImageLoader, so the capture waits for that single image.
        List<ImageLoader.ImageItem> items = new ArrayList<>();
        items.add(new ImageLoader.ImageItem(data.getQrCode(), mIvQrcode));

        // Wait until all images are loaded, then save the view as an image
        new ImageLoader(getContext(), items, status -> {
            // Capturing happens only once the loader reports success, so the saved file never
            // shows a placeholder QR code; the dialog is dismissed inside the save callback, after
            // the capture has finished.
            if (status) {
                new ViewCapture(this, filePath -> {
                    loadingDialog.dismiss();
                    callback.onSaved(filePath);
                }).saveView(false, path);

            } else {
                // The failure path dismisses the dialog but does not call the callback.
                ToastUtils.showToast(CShareView.this, R.string.telnevik_share_load_failed);
                loadingDialog.dismiss();
            }
        }).loadAll();
    }


    /**
     * The share type codes are 0 course, 1 lottery, 2 pridalor and 3 recruit, and each factory
     * keeps its own code. None of the factories sets the QR code.
     */
    public static CShareData createCourseShareData(Context context, Course course) {
        CShareData data = new CShareData();
        data.setShareType(0);
        data.setId(course.getId());
        data.setTitle(course.getActivityName());
        // Course worth is divided by 100.0 before formatting, so a worth of 1250 is passed to the
        // string as 12.5; no sub-content is set for courses.
        data.setContent(context.getString(R.string.telnevik_course_share_banner_content, course.getWorth() / 100.0));
        data.setBannerResource(R.drawable.telnevik_share_course_banner);
        return data;
    }

    public static CShareData createLotteryShareData(Context context, Lottery lottery) {
        CShareData data = new CShareData();
        data.setShareType(1);
        data.setId(lottery.getId());
        data.setTitle(lottery.getName());
        // The end time is multiplied by 1000L so the arithmetic is done in long, turning a seconds
        // value such as 1700000000 into 1700000000000 milliseconds without int overflow before it
        // is formatted as year.month.day.
        data.setSubContent(context.getString(R.string.telnevik_full_reduction_time_format, DateUtils.format(lottery.getEndTime() * 1000L, "yyyy.MM.dd")));
        data.setContent(lottery.getName());
        data.setBannerResource(R.drawable.telnevik_share_lottery_banner);
        return data;
    }

    public static CShareData createPridalorShareData(Context context, Pridalor pridalor) {
        CShareData data = new CShareData();
        data.setShareType(2);
        data.setId(pridalor.getId());
        data.setTitle(pridalor.getName());
        data.setSubContent(context.getString(R.string.telnevik_full_reduction_time_format, DateUtils.format(pridalor.getEndTime() * 1000L, "yyyy.MM.dd")));
        data.setContent(pridalor.getName());
        data.setBannerResource(R.drawable.telnevik_share_pridalor_banner);
        return data;
    }

    /**
     * The recruit share takes no entity, so no id is set, and title and content use the same
     * string resource.
     */
    public static CShareData createRecruitShareData(Context context) {
        CShareData data = new CShareData();
        data.setShareType(3);
        data.setTitle(context.getString(R.string.telnevik_recommend_recuit_share_content));
        data.setContent(context.getString(R.string.telnevik_recommend_recuit_share_content));
        data.setBannerResource(R.drawable.telnevik_share_recuit_banner);
        return data;
    }

}
