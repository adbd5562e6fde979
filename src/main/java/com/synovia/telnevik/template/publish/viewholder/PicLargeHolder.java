/*
 * Shows the first display value's image at a width tied to the screen and a height that keeps the
 * bitmap's aspect ratio. bindItem first cancels the previous bind's request, then loads a bitmap
 * into a custom target. When the bitmap arrives, the callback resizes mIvPic and sets the bitmap.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import app.util.ScreenUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * Displays a large picture scaled to the screen width.
 */
public class PicLargeHolder extends BaseViewHolder {

    public ImageView mIvPic;

    /**
     * Holds the pending request target so the next bind can cancel it; it is null when no load has
     * started since the last clear.
     */
    private SimpleTarget<Bitmap> mPicTarget;

    public PicLargeHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(DisplayItem displayItem) {
        super.bindItem(displayItem);
        // Cancels the earlier load first so that a late result for a previous item cannot resize
        // and fill this recycled view; the image is blanked in the meantime.
        if (mPicTarget != null) {
            Glide.clear(mPicTarget);
            mPicTarget = null;
            mIvPic.setImageDrawable(null);
        }
        List<DisplayValue> values = displayItem.getModuleValue();
        // Only the first value is used, and only when CollectionUtils.isNotEmpty(values) is true.
        if (CollectionUtils.isNotEmpty(values)) {
            DisplayValue value = values.get(0);
            String imageUrl = value.getImageUrl();
            BitmapTypeRequest<String> requestBuilder = Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .asBitmap();
            requestBuilder.placeholder(R.drawable.default_failed_image);
            requestBuilder.error(R.drawable.default_failed_image);
            // Loading into a target rather than the ImageView gives the bitmap's size before the
            // view is sized.
            mPicTarget = requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int bitmapWidth = resource.getWidth();
                    int bitmapHeight = resource.getHeight();
                    // Example: with a screen width of 1080 and dpToPx(24) returning 72, width is
                    // 1008. An 800 x 400 bitmap then gives a ratio of 0.5 and a height of 504.
                    int width = ScreenUtil.screenWidth - ScreenUtil.dpToPx(24.0F);
                    int height = (int) (width * ((float) bitmapHeight / bitmapWidth));
                    android.view.ViewGroup.LayoutParams params = mIvPic.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    mIvPic.setLayoutParams(params);
                    mIvPic.setImageBitmap(resource);
                }
            });
        }
    }

}
