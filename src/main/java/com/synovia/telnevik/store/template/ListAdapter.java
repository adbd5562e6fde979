/*
 * Feeds HomeTemplate items into a RecyclerView. Each item is a cell with a fixed-ratio image, a
 * title and a tag icon. Every ViewHolder copies the adapter's click listener when it is created
 * and reports clicks with its adapter position. bind marks templates whose isUsed equals 1 and
 * loads the image through Glide.
 */
package com.synovia.telnevik.store.template;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.HomeTemplate;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import app.ui3.ViewUtils;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 主题模板适配器。
 */
public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {
    public List<HomeTemplate> templates;
    public OnViewItemClickListener itemClickListener;

    public ListAdapter(Context context) {
        super(context);
    }

    /**
     * Only swaps the list reference. The caller must call notifyDataSetChanged, as
     * ListView.showTemplates does.
     */
    public void setTemplates(List<HomeTemplate> templates) {
        this.templates = templates;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in a null
        // list.
        return templates == null ? 0 : templates.size();
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_home_template, parent, false));
        // The listener is copied once, so setItemClickListener must run before holders are
        // created. Later calls do not reach existing holders.
        viewHolder.clickListener = itemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(templates.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView mIvImage;
        public ImageView mIvTag;
        public TextView mTvTitle;

        public OnViewItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

            // Width is half of the screen width minus 30dp. Height keeps a 493 by 722 ratio,
            // multiplied before dividing to keep integer precision. Example: width 1080 with
            // dpToPx(30) of 90 gives (1080-90)/2 = 495 and height 722*495/493 = 724.
            int width = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(30)) / 2;
            int height = 722 * width / 493;

            ViewUtils.setSizeAndLayout(mIvImage, width, height);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bind(HomeTemplate homeTemplate) {
            mTvTitle.setText(homeTemplate.getTitle());
            // Only the value 1 selects the title and shows the tag. Every other value clears both,
            // which also resets recycled holders.
            if (homeTemplate.getIsUsed() == 1) {
                mTvTitle.setSelected(true);
                mIvTag.setVisibility(View.VISIBLE);
            } else {
                mTvTitle.setSelected(false);
                mIvTag.setVisibility(View.GONE);
            }
            DrawableRequestBuilder request = Glide.with(mIvImage.getContext()).load(homeTemplate.getImage());
            // The same drawable serves as placeholder and error image. dontAnimate turns off
            // Glide's crossfade when the image arrives.
            request.error(R.drawable.default_failed_image);
            request.placeholder(R.drawable.default_failed_image);
            request.dontAnimate();
            request.into(mIvImage);
        }
    }
}
