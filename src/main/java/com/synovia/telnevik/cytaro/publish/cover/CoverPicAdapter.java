/*
 * Shows a list of CoverImage entries, one row each, with the image loaded by Glide and a radio
 * button that mirrors the entry's checked flag. The cover type given at construction sets each
 * row's image height relative to its width. setImages replaces the whole list and refreshes every
 * row.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.synovia.telnevik.cytaro.entity.CoverImage;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui3.ViewUtils;
import app.util.ScreenUtil;

import java.util.List;

public class CoverPicAdapter extends BaseRecyclerAdapter<CoverPicAdapter.CoverPicViewHolder> {

    public List<CoverImage> images;
    public int coverType;

    public CoverPicAdapter(Context context, int coverType) {
        super(context);
        this.coverType = coverType;
    }

    public void setImages(List<CoverImage> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before any data arrives, shows zero rows.
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public CoverPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoverPicViewHolder(getInflater().inflate(R.layout
                .telnevik_item_selectpic, parent, false), coverType);
    }

    @Override
    public void onBindViewHolder(@NonNull CoverPicViewHolder holder, int position) {
        holder.bind(images.get(position));
    }

    public static class CoverPicViewHolder extends RecyclerView.ViewHolder {

        public RadioButton mRbSelectStatus;
        public ImageView mIvActivityCover;

        public CoverPicViewHolder(@NonNull View itemView, int coverType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Width is the screen width less 70dp, and the height follows from the type with
            // integer division truncating. For example, a 1080-pixel screen at density 3 gives
            // 1080 - 210 = 870, so type 1 gets 290, type 2 gets 696 and type 3 gets 1546. Other
            // types keep the size from the layout.
            int screenWidth = ScreenUtil.screenWidth;
            int padding = ScreenUtil.dpToPx(70);
            screenWidth = screenWidth - padding;

            switch (coverType) {
                case 1:// 宽高比3:1
                    ViewUtils.setSize(mIvActivityCover, screenWidth, screenWidth / 3);
                    break;
                case 2:// 宽高比5:4
                    ViewUtils.setSize(mIvActivityCover, screenWidth, screenWidth * 4 / 5);
                    break;
                case 3:// 宽高比9:16
                    ViewUtils.setSize(mIvActivityCover, screenWidth, screenWidth * 16 / 9);
                    break;
            }
        }

        public void bind(CoverImage image) {
            DrawableRequestBuilder requestBuilder = Glide.with(itemView.getContext()).load(image
                    .getImage());
            // The same drawable serves as placeholder while loading and as the image when loading
            // fails.
            requestBuilder.error(R.drawable.default_failed_image);
            requestBuilder.placeholder(R.drawable.default_failed_image);
            requestBuilder.into(mIvActivityCover);

            // Set on every bind, so a recycled row never keeps the previous entry's state.
            mRbSelectStatus.setChecked(image.isChecked());
        }
    }
}
