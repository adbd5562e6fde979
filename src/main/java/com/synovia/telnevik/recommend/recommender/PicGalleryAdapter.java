/*
 * Shows gallery images as rows. setItems stores the list reference and redraws every row, and each
 * row is inflated from a single layout. The holder loads the item's image with Glide and mirrors
 * its checked flag on a radio button. The item count is 0 until a list is set.
 */
package com.synovia.telnevik.recommend.recommender;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.synovia.telnevik.recommend.entity.PicItem;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui3.ViewUtils;
import app.util.ScreenUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 展示表皮图片列表
 */
public class PicGalleryAdapter extends BaseRecyclerAdapter<PicGalleryAdapter.CoverPicViewHolder> {

    /**
     * Held by reference, so items the caller appends to the same list appear after the next
     * setItems redraw.
     */
    public List<PicItem> items;

    public PicGalleryAdapter(Context context) {
        super(context);
    }

    public void setItems(List<PicItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CoverPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoverPicViewHolder(getInflater().inflate(R.layout.telnevik_item_selectpic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CoverPicViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * 表皮图片 {@link RecyclerView.ViewHolder}
     */
    public static class CoverPicViewHolder extends RecyclerView.ViewHolder {

        public RadioButton mRbSelectStatus;

        public ImageView mIvActivityCover;

        public CoverPicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Width is the screen width minus 70dp and height keeps a 75:68 ratio; e.g. a 1080px
            // screen at 3x density gives 1080 - 210 = 870 wide and 870 * 68 / 75 = 788 high after
            // integer division.
            int width = ScreenUtil.screenWidth - ScreenUtil.dpToPx(70.0F);
            ViewUtils.setSize(mIvActivityCover, width, width * 68 / 75);
        }

        public void bind(PicItem item) {
            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(item.getImgUrl());
            // The same fallback drawable is shown while loading and when loading fails.
            request.error(R.drawable.default_failed_image);
            request.placeholder(R.drawable.default_failed_image);
            request.into(mIvActivityCover);

            // Set on every bind because a recycled holder still shows the previous row's checked
            // state.
            mRbSelectStatus.setChecked(item.isChecked());
        }
    }
}
